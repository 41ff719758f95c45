package unnamed;

/** Stand-in for a library helper a frame callback calls; the View stand-in redraws on its own. */
public final class FrameUtils {
    private FrameUtils() {
    }

    public static void update(Frame frame, int flags) {
    }

    /** Draws the content through a layer block; the View stand-in draws its Views itself. */
    public static void drawBlock(Frame frame, Block block) {
    }
}
