package unnamed;

/** Stand-in for a slot-table anchor a changelist operation writes through (resolve = the value to store). */
public abstract class Anchor {
    public abstract Object resolve(Value value);
}
