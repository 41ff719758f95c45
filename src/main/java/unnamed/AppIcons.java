/*
 * Declares each icon as an IconFactory around a lambda that asks MaterialIcons for it by name. The
 * lookup runs inside that lambda, not while this class loads.
 */
package unnamed;

/**
 * The app's icons that the screens read from the icons holders (MaterialIcons, IconSet):
 * each built on first use, named like the Material icon it copies.
 */
public final class AppIcons {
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
    public static final IconFactory SAVE = lazy("Save");

    private AppIcons() {
    }

    private static IconFactory lazy(String name) {
        // Each call captures its own name in a new lambda; the name is the only argument that
        // differs, and the other two are the same for every icon.
        return new IconFactory(() -> MaterialIcons.icon(name, "", false));
    }
}
