package unnamed;

/** Stand-in for a library card composable: shown as a Card with its content. */
public final class CardViews {
    private CardViews() {
    }

    public static void card(CardSpec card, PaddingSpec padding, SurfaceSpec surface, TextStyleSpec style, ComposableBlock content,
            ComposeContext composer, int changed) {
        Material.card(composer, null, null, content);
    }
}
