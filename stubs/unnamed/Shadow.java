package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shadow(color, offset, blurRadius). */
public final class Shadow {
    public static final Shadow DEFAULT = new Shadow(0xFF000000L << 32, 0L, 0f);

    public Shadow(long color, long offset, float blurRadius) {
    }
}
