/*
 * Holds one mutable int under a long key; copyFrom takes the value from another KeyedIntNode, and
 * copyWithKey clones the value under a new key.
 */
package unnamed;

public final class KeyedIntNode extends LongKeyedNode {

    public int value;

    public KeyedIntNode(long key, int value) {
        super(key);
        this.value = value;
    }

    @Override
    public final void copyFrom(LongKeyedNode other) {
        value = ((KeyedIntNode) other).value;
    }

    @Override
    public final LongKeyedNode copyWithKey(long key) {
        return new KeyedIntNode(key, value);
    }
}
