package unnamed;

/** Stand-in for the text field's mouse-selection observer: k = its selection manager; c updates the selection. */
public abstract class MouseSelectionObserver {
    public Object k;

    public abstract boolean c(TextFieldValue value, long position, boolean isStartOfSelection, SelectionAdjustment adjustment);
}
