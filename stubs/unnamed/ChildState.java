package unnamed;

/** Stand-in for the TransitionAnimationState a deferred animation adds to its Transition. */
public final class ChildState extends StateSink {
    public final StateHost owner;
    public final VectorValue velocity;
    public final ValueConverter converter;

    public ChildState(StateHost owner, Object initialValue, VectorValue velocity, ValueConverter converter) {
        super(initialValue);
        this.owner = owner;
        this.velocity = velocity;
        this.converter = converter;
    }
}
