package unnamed;

/** Stand-in for a library node type that may be narrowed to NarrowedNode. */
public interface NarrowableNode {
}
