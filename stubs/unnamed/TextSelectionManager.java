package unnamed;

/**
 * Stand-in for the legacy text field's selection manager as its cut action uses it: the current
 * value, whether the field is editable, the listener a new value goes to, the toolbar state and
 * the clipboard (a PlatformClipboard, or null).
 */
public class TextSelectionManager {
    /** The text field's onValueChange. */
    public interface Listener {
        void onValueChange(TextFieldValue value);
    }

    /** The text field state the toolbar flag lives in. */
    public static class State {
        public boolean toolbarShown;
    }

    public TextFieldValue value = new TextFieldValue("", 0L, 0);
    public boolean editable = true;
    public Listener valueListener = newValue -> value = newValue;
    public final State state = new State();
    public Object clipboard;

    public TextFieldValue currentValue() {
        return value;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Does nothing, so no handle state is kept, unlike the library's manager.
     */
    public void setHandleState(HandleState handleState) {
    }

    /** TextFieldValue(text, selection). */
    public static TextFieldValue createValue(TextContent text, long selection) {
        return new TextFieldValue(text, selection, null);
    }
}
