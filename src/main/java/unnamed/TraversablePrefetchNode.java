/*
 * Node that carries a PrefetchState and is found during traversal by its fixed string traverse
 * key.
 */
package unnamed;

public final class TraversablePrefetchNode extends NodeBase implements Traversable {
    public PrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
