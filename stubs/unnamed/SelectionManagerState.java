package unnamed;

/** Stand-in for the text field's selection manager: its state, whether it is enabled and the current value. */
public class SelectionManagerState {
    public LegacyTextFieldState state;
    public boolean enabled = true;
    public TextFieldValue value = new TextFieldValue("", 0L, 0);

    public boolean getEnabled() {
        return enabled;
    }

    public TextFieldValue getValue() {
        return value;
    }
}
