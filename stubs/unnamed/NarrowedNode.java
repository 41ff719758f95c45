package unnamed;

/** Stand-in for the narrower library node type of NarrowableNode. */
public interface NarrowedNode extends NarrowableNode {
}
