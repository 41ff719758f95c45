package unnamed;

/**
 * Stand-in for androidx.compose.ui.node.NodeCoordinator: measuredSize is the node's size, width in
 * the high and height in the low 32 bits.
 */
public class NodeCoordinator {
    public long measuredSize;
    /** The layout node this coordinator measures. */
    public LayoutNode layoutInfo;
    /** A graphics layer already holds this coordinator's layer block (cachedBlock, valid when cachedValid). */
    public boolean hasCachedLayer;
    public boolean cachedValid;
    public Block cachedBlock;
}
