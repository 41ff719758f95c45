package unnamed;

/** Stand-in for SubcomposeLayout and the text-toolbar key modifier (a renamed bag). */
public final class UiComposables {
    private UiComposables() {
    }

    /** SubcomposeLayout(state, modifier, measurePolicy): the lazy layout the eager lists replace; an empty box. */
    public static void subcomposeLayout(SubcomposeState state, Modifier modifier, Function2 measurePolicy, ComposeContext composer, int changed) {
        Material.spacer(composer, modifier);
    }

    /** Modifier.onPreviewKeyEvent(handler): the View stand-in routes no key events to it. */
    public static Modifier withHandler(Modifier modifier, Function1 handler) {
        return Modifiers.inert(modifier, "onPreviewKeyEvent");
    }
}
