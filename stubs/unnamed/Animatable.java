package unnamed;

/**
 * Stand-in for androidx.compose.animation.core.Animatable. The View stand-in has no frame clock,
 * so animateTo ends at its target at once and snapTo sets it; the value is a state, so a
 * change asks for recomposition.
 */
public final class Animatable {
    public final MutableValue value;

    public Animatable(Object initialValue) {
        this.value = new MutableValue(initialValue);
    }

    /** animateTo$default(animatable, target, spec, initialVelocity, continuation, mask). */
    public static Object animateTo(Animatable animatable, Object target, Object spec, Object initialVelocity, Continuation continuation, int mask) {
        animatable.value.setValue(target);
        return Unit.INSTANCE;
    }

    /** snapTo(target). */
    public Object snapTo(Continuation continuation, Object target) {
        value.setValue(target);
        return Unit.INSTANCE;
    }
}
