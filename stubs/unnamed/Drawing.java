package unnamed;

/** Stand-in for a library drawing composable: shown plainly as an empty box with its modifier. */
public final class Drawing {
    private Drawing() {
    }

    public static void draw(Modifier modifier, Pointer pointer, boolean enabled, EventBus events, Slot first, Slot second,
            ComposeContext composer, int changed) {
        Material.spacer(composer, modifier);
    }
}
