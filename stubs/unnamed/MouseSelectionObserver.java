package unnamed;

/** Stand-in for the text field's mouse-selection observer. */
public abstract class MouseSelectionObserver {
    public Object manager;

    public abstract boolean updateSelection(TextFieldValue value, long position, boolean isStartOfSelection, SelectionAdjustment adjustment);
}
