package unnamed;

/**
 * Stand-in for the text field's Vertical scroll modifier (TextFieldScroll): the View stand-in
 * lays the text out unscrolled.
 */
public final class VerticalScroller extends ModifierElement {
    /**
     * Every argument is ignored, so, unlike Compose, nothing scrolls the cursor into view.
     */
    public VerticalScroller(ScrollerState scrollerPosition, int cursorOffset, MappedText transformedText, Function0 textLayoutResultProvider) {
    }
}
