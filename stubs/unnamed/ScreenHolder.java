package unnamed;

/** Stand-in for the receiver of a content-host Box's content. */
public final class ScreenHolder {
    public static final ScreenHolder INSTANCE = new ScreenHolder();

    private ScreenHolder() {
    }
}
