package unnamed;

/** Stand-in for the TransitionAnimationState a deferred animation adds to its Transition. */
public final class ChildState extends StateSink {
    public ChildState(StateHost owner, Object initialValue, VectorValue velocity, ValueConverter converter) {
        super(initialValue);
    }
}
