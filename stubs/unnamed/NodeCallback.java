package unnamed;

/** Stand-in for a Function1-like callback a library node stores. */
public interface NodeCallback {
    Object invoke(Object value);
}
