package unnamed;

/**
 * Stand-in for androidx.compose.material.icons (Icons.Filled / AutoMirrored) as the app uses
 * them: each icon is a lazily built IconImage named like the Material icon.
 */
public final class MaterialIcons {
    /** The Icons object itself (read only for its class). */
    public static final IconFactory FACTORY = new IconFactory(() -> MaterialIcons.class);
    public static final IconFactory Instance = FACTORY;
    public static final IconFactory factory = FACTORY;

    public static final IconFactory AddFile = lazy("AudioFile");
    public static final IconFactory Convert = lazy("SwapHoriz");
    public static final IconFactory PlayAll = lazy("PlaylistPlay");
    public static final IconFactory EDIT_CONVERT = lazy("Edit");
    public static final IconFactory GO_TO_TIME = lazy("AccessTime");
    public static final IconFactory SLEEP_TIMER = lazy("Bedtime");
    public static final IconFactory ADD_TO_PLAYLIST = lazy("PlaylistAdd");
    public static final IconFactory FILE_DETAILS = lazy("Info");
    public static final IconFactory SHARE = lazy("Share");
    public static final IconFactory CLOSE_FILE = lazy("Close");
    public static final IconFactory SETTINGS = lazy("Settings");
    public static final IconFactory ARROW_BACK = lazy("ArrowBack");

    private MaterialIcons() {
    }

    private static IconFactory lazy(String name) {
        return new IconFactory(() -> icon(name, "", false));
    }

    /** materialIcon(name, autoMirror) { materialPath { pathData } }. */
    public static IconImage icon(String name, String pathData, boolean autoMirror) {
        return new IconImage(name, pathData, autoMirror);
    }
}
