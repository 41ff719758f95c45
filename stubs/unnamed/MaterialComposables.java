package unnamed;

/** Stand-in for Material 3 IconButton, HorizontalDivider and Animatable under a renamed holder. */
public final class MaterialComposables {
    private MaterialComposables() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource) { content } (mask bit 2: enabled). */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactions, Object content,
            ComposeContext composer, int changed, int defaults) {
        Material.button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    public static void divider(Modifier modifier, float thickness, long color, ComposeContext composer, int changed, int defaults) {
        // The thickness is passed on but the color is ignored here, unlike Material 3's
        // HorizontalDivider, which draws in the given color.
        Material.divider(composer, modifier, thickness);
    }

    /** Animatable(initialValue). */
    public static FloatAnimatable animatable(float initialValue) {
        return new FloatAnimatable(initialValue);
    }
}
