package unnamed;

/** Stand-in for a library button-like container: shown plainly as a Box with its content. */
public final class ButtonViews {
    private ButtonViews() {
    }

    public static void button(Modifier modifier, ButtonSpec button, ColorSet colors, ContentAlign align, ComposableBlock content,
            ComposeContext composer, int changed) {
        Material.box(composer, modifier, Alignments.Center, content);
    }
}
