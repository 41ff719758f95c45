package unnamed;

/** Stand-in for the node a library singleton element creates (it holds no state). */
public final class NodeImpl extends NodeBase {
}
