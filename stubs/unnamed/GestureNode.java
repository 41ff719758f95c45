package unnamed;

/** Stand-in for a traversable gesture node: target is what its check is applied to. */
public class GestureNode implements Traversable {
    public Object target;

    @Override
    public Object getTraverseKey() {
        return getClass();
    }
}
