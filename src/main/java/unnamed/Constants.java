/*
 * Shared default selection config and packed mask, built once at class load.
 */
package unnamed;

public abstract class Constants {
    public static final SelectionConfig DEFAULT_CONFIG = new SelectionConfig((byte) 28);
    public static final long DEFAULT_MASK = Bits.pack(0, 0, 0, 0, 15);
}
