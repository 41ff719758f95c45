package unnamed;

/** Stand-in for Material 3 Icon. */
public final class IconComposables {
    private IconComposables() {
    }

    /**
     * contentDescription is dropped; Material's Icon sets it as the semantics description.
     */
    public static void icon(IconImage image, String contentDescription, Modifier modifier, long tint, ComposeContext composer, int changed, int defaults) {
        Material.icon(composer, image, modifier, tint);
    }
}
