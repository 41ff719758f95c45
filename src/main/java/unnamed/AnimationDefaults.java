package unnamed;

public abstract class AnimationDefaults {
    public static final k13 quickSpec;
    public static final k13 slowSpec;
    public static final k13 standardSpec;

    static {
        r20 easing = new r20(0.4F, 0.0F, 0.6F, 1.0F);
        quickSpec = new k13(120, nd0.a);
        slowSpec = new k13(150, easing);
        standardSpec = new k13(120, easing);
    }

    /**
     * A current interaction of type m32, ob0, et0 or em0 uses quickSpec. Without one, the last
     * interaction decides: m32, ob0 and em0 use slowSpec, and et0 uses standardSpec. Other types
     * snap. A suspended result is returned as is.
     */
    public static final Object animateWithInteraction(gc animatable, float target, dz0 lastInteraction, dz0 interaction, rr2 continuation) {
        k13 spec = null;
        k13 candidate;
        if (interaction != null) {
            candidate = quickSpec;
            if (interaction instanceof m32 || interaction instanceof ob0 || interaction instanceof et0 || interaction instanceof em0) {
                spec = candidate;
            }
        } else if (lastInteraction != null) {
            candidate = slowSpec;
            if (!(lastInteraction instanceof m32) && !(lastInteraction instanceof ob0)) {
                if (lastInteraction instanceof et0) {
                    spec = standardSpec;
                } else if (lastInteraction instanceof em0) {
                    spec = candidate;
                }
            } else {
                spec = candidate;
            }
        }
        h20 suspended = h20.COROUTINE_SUSPENDED;
        if (spec != null) {
            Object result = gc.a(animatable, new ea0(target), spec, null, continuation, 12);
            if (result == suspended) {
                return result;
            }
        } else {
            // Without a spec the value jumps to the target.
            Object result = animatable.e(continuation, new ea0(target));
            if (result == suspended) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
