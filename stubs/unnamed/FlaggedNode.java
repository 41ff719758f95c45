package unnamed;

/** Stand-in for a traversable library node with one flag (w). */
public class FlaggedNode implements TraversableNode {
    public boolean w;

    @Override
    public Object getTraverseKey() {
        return getClass();
    }
}
