package unnamed;

/** Stand-in for the value holder the composition-local map stores for a key (ValueHolder). */
public interface TypedValue extends ValueHolder {
}
