package unnamed;

/** Stand-in for Material 3 Icon under a renamed holder. */
public final class IconRenderer {
    private IconRenderer() {
    }

    public static void render(VectorIcon image, String contentDescription, Modifier modifier, long tint, ComposeContext composer, int changed, int defaults) {
        // Ignores contentDescription, which Material 3 Icon uses as the accessibility description.
        Material.icon(composer, image, modifier, tint);
    }
}
