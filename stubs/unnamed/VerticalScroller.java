package unnamed;

/**
 * Stand-in for the text field's Vertical scroll modifier (TextFieldScroll): it keeps the
 * cursor position and the layout-result provider; the View stand-in lays the text out unscrolled.
 */
public final class VerticalScroller extends ModifierElement {
    public final ScrollerState scrollerPosition;
    public final int cursorOffset;
    public final MappedText transformedText;
    public final Action textLayoutResultProvider;

    public VerticalScroller(ScrollerState scrollerPosition, int cursorOffset, MappedText transformedText, Action textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }
}
