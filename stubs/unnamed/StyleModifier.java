package unnamed;

/** Stand-in for the text field's text-style modifier (the text view styles itself; nothing to lay out). */
public final class StyleModifier extends ModifierElement {
    public StyleModifier(TextAppearance style) {
    }
}
