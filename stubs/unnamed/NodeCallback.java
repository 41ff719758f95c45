package unnamed;

/** Stand-in for a Function1-like callback a library node stores (d = invoke). */
public interface NodeCallback {
    Object d(Object value);
}
