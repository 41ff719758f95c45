package unnamed;

/** Stand-in for a library node type that may be narrowed to z10. */
public interface v10 {
}
