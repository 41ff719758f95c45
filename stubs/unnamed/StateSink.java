package unnamed;

/**
 * Stand-in for Transition.TransitionAnimationState as a deferred animation drives it: state is
 * the animated value. The stand-in has no frame clock, so a new target is reached at once.
 */
public abstract class StateSink {
    public final MutableValue state;

    protected StateSink(Object initialValue) {
        this.state = new MutableValue(initialValue);
    }

    /** updateInitialAndTargetValue (while seeking). */
    public void store(Object initialValue, Object targetValue, Ref animationSpec) {
        state.setValue(targetValue);
    }

    /** updateTargetValue. */
    public void refresh(Object targetValue, Ref animationSpec, Object extra, VectorValue velocity) {
        state.setValue(targetValue);
    }
}
