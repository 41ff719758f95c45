package unnamed;

/** Stand-in for the text field's text-style modifier (it carries the style; nothing to lay out). */
public final class StyleModifier extends ModifierElement {
    public final TextAppearance style;

    public StyleModifier(TextAppearance style) {
        this.style = style;
    }
}
