package unnamed;

/**
 * Stand-in for the text field's Horizontal scroll modifier (TextFieldScroll): the View stand-in
 * lays the text out unscrolled.
 */
public final class HorizontalScroller extends ModifierElement {
    public HorizontalScroller(ScrollerState scrollerPosition, int cursorOffset, MappedText transformedText, Function0 textLayoutResultProvider) {
    }
}
