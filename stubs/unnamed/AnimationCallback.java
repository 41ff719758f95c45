package unnamed;

/** Stand-in for an R8 Function1 group of per-frame animation callbacks (kind 4: nothing to do per frame). */
public final class AnimationCallback implements Function1 {
    public AnimationCallback(int kind) {
    }

    @Override
    public Object apply(Object animationScope) {
        return Unit.INSTANCE;
    }
}
