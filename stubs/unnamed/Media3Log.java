package unnamed;

/** Stand-in for the renamed androidx.media3.common.util.Log; hands on to {@link CommonUtils}. */
public final class Media3Log {
    private Media3Log() {
    }

    public static void V(String tag, String message, Exception e) {
        CommonUtils.warn(tag, message, e);
    }
}
