package unnamed;

/** Stand-in for the text context-menu data node: v is the value its traversal hands on. */
public class u3 implements m03 {
    public Object v;

    @Override
    public Object getTraverseKey() {
        return "TextContextMenuDataNode.TraverseKey";
    }
}
