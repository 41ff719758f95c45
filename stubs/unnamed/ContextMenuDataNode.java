package unnamed;

/** Stand-in for the text context-menu data node: v is the value its traversal hands on. */
public class ContextMenuDataNode implements TraversableNode {
    public Object v;

    @Override
    public Object getTraverseKey() {
        return "TextContextMenuDataNode.TraverseKey";
    }
}
