package unnamed;

/** Stand-in for Material 3 Button(onClick, modifier, enabled, ...) { content } under a renamed holder. */
public final class ColorConstants {
    private ColorConstants() {
    }

    /** mask bit 2: enabled left at its default (true). */
    public static void FloatingActionButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, ComposeContext composer, int changed, int defaults) {
        // Ignores shape, colors, elevation, border, padding; Material uses them.
        Material.button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }
}
