package unnamed;

/** Stand-in for Material 3 Icon(imageVector, contentDescription, modifier, tint) under a renamed holder. */
public final class TextComposable {
    private TextComposable() {
    }

    public static void icon(IconImage image, String contentDescription, Modifier modifier, long tint, ComposeContext composer, int changed, int defaults) {
        // Drops contentDescription, which Material 3's Icon passes on to accessibility semantics.
        Material.icon(composer, image, modifier, tint);
    }
}
