package unnamed;

/** Stand-in for BasicText's text modifier (TextStringSimpleElement) under a renamed holder. */
public final class Decorations {
    private Decorations() {
    }

    public static ModifierChain decorate(Modifier modifier, String text, TextAppearance style) {
        return ModifierChain.of(modifier, new ModifierElement.TextElement(text, style));
    }
}
