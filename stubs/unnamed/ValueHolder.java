package unnamed;

/** Stand-in for androidx.compose.runtime.MutableState: a value the UI reads and writes. */
public interface ValueHolder {
    Object getValue();

    void setValue(Object value);
}
