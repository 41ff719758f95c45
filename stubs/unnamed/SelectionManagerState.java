package unnamed;

/** Stand-in for the text field's selection manager: its state, i() = enabled, l() = the current value. */
public class SelectionManagerState {
    public LegacyTextFieldState state;
    public boolean enabled = true;
    public TextFieldValue value = new TextFieldValue("", 0L, 0);

    public boolean i() {
        return enabled;
    }

    public TextFieldValue l() {
        return value;
    }
}
