package unnamed;

/** Stand-in for the text field's mouse-selection observer: c updates the selection. */
public abstract class MouseSelectionObserver {
    public Object manager;

    public abstract boolean c(TextFieldValue value, long position, boolean isStartOfSelection, SelectionAdjustment adjustment);
}
