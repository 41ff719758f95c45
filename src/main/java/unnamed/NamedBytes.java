/*
 * Holds a label paired with a byte array, both set once at construction.
 */
package unnamed;

public final class NamedBytes {
    public final String label;
    public final byte[] data;

    public NamedBytes(String label, byte[] data) {
        this.label = label;
        this.data = data;
    }
}
