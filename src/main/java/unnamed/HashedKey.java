/*
 * Wraps a CryptoInfo and reports a fixed type id to the Keyed interface.
 */
package unnamed;

public final class HashedKey implements Keyed {
    public final CryptoInfo owner;

    public HashedKey(CryptoInfo key) {
        this.owner = key;
    }

    @Override
    public final int typeId() {
        return 1718776947;
    }
}
