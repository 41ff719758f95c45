package unnamed;

/**
 * Stand-in for androidx.compose.material.icons (Icons.Filled / AutoMirrored): the Icons object and
 * materialIcon, an IconImage named like the Material icon. The app's own icons are in AppIcons.
 */
public final class MaterialIcons {
    /** The Icons object itself (read only for its class). */
    public static final IconFactory FACTORY = new IconFactory(() -> MaterialIcons.class);
    public static final IconFactory Instance = FACTORY;
    public static final IconFactory factory = FACTORY;

    private MaterialIcons() {
    }

    /** materialIcon(name, autoMirror) { materialPath { pathData } }. */
    public static IconImage icon(String name, String pathData, boolean autoMirror) {
        return new IconImage(name, pathData, autoMirror);
    }
}
