package unnamed;

/** Stand-in for a text field's state (LegacyTextFieldState) as the text toolbar reads it. */
public class FieldState {
    /**
     * Always false, though LegacyTextFieldState's hasFocus follows the field's focus.
     */
    public boolean hasFocus() {
        return false;
    }
}
