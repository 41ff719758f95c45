package unnamed;

/** Stand-in for an R8 Function1 group of frame callbacks (kind 17: nothing to do with the frame time). */
public final class FrameCallback implements Function1 {
    public FrameCallback(int kind) {
    }

    @Override
    public Object apply(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
