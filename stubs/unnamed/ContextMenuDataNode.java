package unnamed;

/** Stand-in for the text context-menu data node: value is what its traversal hands on. */
public class ContextMenuDataNode implements TraversableNode {
    public Object value;

    @Override
    public Object getTraverseKey() {
        return "TextContextMenuDataNode.TraverseKey";
    }
}
