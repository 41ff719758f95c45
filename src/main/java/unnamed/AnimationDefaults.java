package unnamed;

public abstract class AnimationDefaults {
    public static final TweenSpec quickSpec;
    public static final TweenSpec slowSpec;
    public static final TweenSpec standardSpec;

    static {
        CubicBezierEasing easing = new CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
        quickSpec = new TweenSpec(120, Easings.FastOutSlowInEasing);
        slowSpec = new TweenSpec(150, easing);
        standardSpec = new TweenSpec(120, easing);
    }

    /**
     * A current interaction of type PressInteraction, DragInteraction, HoverInteraction or FocusInteraction uses quickSpec. Without one, the last
     * interaction decides: PressInteraction, DragInteraction and FocusInteraction use slowSpec, and HoverInteraction uses standardSpec. Other types
     * snap. A suspended result is returned as is.
     */
    public static final Object animateWithInteraction(Animatable animatable, float target, Interaction lastInteraction, Interaction interaction, SuspendLambda continuation) {
        TweenSpec spec = null;
        TweenSpec candidate;
        if (interaction != null) {
            candidate = quickSpec;
            if (interaction instanceof PressInteraction || interaction instanceof DragInteraction || interaction instanceof HoverInteraction || interaction instanceof FocusInteraction) {
                spec = candidate;
            }
        } else if (lastInteraction != null) {
            candidate = slowSpec;
            if (!(lastInteraction instanceof PressInteraction) && !(lastInteraction instanceof DragInteraction)) {
                if (lastInteraction instanceof HoverInteraction) {
                    spec = standardSpec;
                } else if (lastInteraction instanceof FocusInteraction) {
                    spec = candidate;
                }
            } else {
                spec = candidate;
            }
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (spec != null) {
            Object result = Animatable.animateTo(animatable, new BoxedDp(target), spec, null, continuation, 12);
            if (result == suspended) {
                return result;
            }
        } else {
            // Without a spec the value jumps to the target.
            Object result = animatable.snapTo(continuation, new BoxedDp(target));
            if (result == suspended) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
