package unnamed;

/**
 * Stand-in for a pane's alpha animation (a LaunchedEffect block): the View stand-in does not
 * animate, so it snaps the value to its target (0f when collapsed, else 1f).
 */
public final class AlphaAnimationTask implements Function2 {
    public final FloatAnimatable animatable;
    public final boolean collapsed;

    public final Function0 onDone;

    public AlphaAnimationTask(FloatAnimatable animatable, boolean collapsed, Object spec, Function0 onDone, Object completion) {
        this.animatable = animatable;
        this.collapsed = collapsed;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animatable.snapTo(collapsed ? 0f : 1f);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
