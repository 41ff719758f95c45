/*
 * Wraps a Key so that equality and hashing follow the wrapped key: two wrappers are equal exactly
 * when their keys are equal.
 */
package unnamed;

public final class KeyWrapper implements KeyLike {
    public final Key key;

    public KeyWrapper(Key key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof KeyWrapper && this.key.equals(((KeyWrapper) other).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 31;
    }
}
