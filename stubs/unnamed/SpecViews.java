package unnamed;

/** Stand-in for a library composable drawn from style specs only (no content of its own): shown plainly as an empty box. */
public final class SpecViews {
    private SpecViews() {
    }

    public static void show(ContentSpec content, StyleSpec style, ShapeSpec shape, boolean enabled, BorderSpec border, Slot slot,
            ComposeContext composer, int changed) {
        Material.spacer(composer, EmptyModifier.INSTANCE);
    }
}
