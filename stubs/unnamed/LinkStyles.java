package unnamed;

/** Stand-in for androidx.compose.ui.text.TextLinkStyles(style, focused, hovered, pressed). */
public final class LinkStyles {
    /**
     * Discards all four styles, which TextLinkStyles keeps as properties.
     */
    public LinkStyles(StyleSpec style, StyleSpec focusedStyle, StyleSpec hoveredStyle, StyleSpec pressedStyle) {
    }
}
