package unnamed;

/** Stand-in for Material 3 Surface(modifier, shape, color, contentColor, tonalElevation, ...) { content }. */
public final class Surface {
    private Surface() {
    }

    public static void show(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, ComposeContext composer, int changed, int defaults) {
        // Only modifier, colour and content are used; Material 3 also applies shape, border,
        // elevation and content colour.
        Material.surface(composer, modifier, color, content);
    }
}
