package unnamed;

/** Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals (LocalView, LocalContext). */
public final class AndroidLocals {
    public static final LocalKey LOCAL_VIEW = new LocalKey("LocalView", null, LocalKey.HOST_VIEW);
    public static final LocalKey LOCAL_CONTEXT = new LocalKey("LocalContext", null, LocalKey.HOST_CONTEXT);

    private AndroidLocals() {
    }
}
