package unnamed;

/**
 * Stand-in for a pane's scale animation (a LaunchedEffect block): the View stand-in does not
 * animate, so it snaps the value to its target (0.8f when collapsed, else 1f).
 */
public final class ScaleAnimationTask implements Function2 {
    public final FloatAnimatable animatable;
    public final boolean collapsed;

    public ScaleAnimationTask(FloatAnimatable animatable, boolean collapsed, Object spec, Object completion) {
        this.animatable = animatable;
        this.collapsed = collapsed;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animatable.snapTo(collapsed ? 0.8f : 1f);
        return Unit.INSTANCE;
    }
}
