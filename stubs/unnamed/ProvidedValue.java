package unnamed;

/**
 * Stand-in for a library value holder as the code reads it: rawValue (a keyboard option's packed
 * value; 16 means "none").
 */
public final class ProvidedValue {
    public final long rawValue;

    public ProvidedValue(Object value) {
        this.rawValue = 16L;
    }
}
