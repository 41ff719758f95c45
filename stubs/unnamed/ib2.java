package unnamed;

/** Stand-in for a Function1-like callback a library node stores (d = invoke). */
public interface ib2 {
    Object d(Object value);
}
