/*
 * Packs values of up to 32 bits into bytes, most significant bit first; write fills the buffer and
 * position counts the bits so far.
 */
package unnamed;

/** MSB-first bit packer into a growable byte buffer, as MP3 frames are written. */
public final class BitWriter {
    public byte[] buffer;
    // Whole bytes written.
    public int length;
    // The last bitCount bits not yet forming a whole byte (fewer than 8 between writes).
    public long accumulator;
    public int bitCount;

    /**
     * The buffer grows by doubling, so the capacity must be above zero.
     */
    public BitWriter(int capacity) {
        this.buffer = new byte[capacity];
    }

    /** Appends the low nbits (0..32) of value, most significant first. */
    public void write(int value, int nbits) {
        if (nbits <= 0) {
            return;
        }
        // Keeps only the low nbits as an unsigned long, so a negative int adds no sign bits.
        long bits = nbits == 32 ? value & 0xFFFFFFFFL : value & ((1L << nbits) - 1);
        accumulator = (accumulator << nbits) | bits;
        bitCount += nbits;
        // Example: 3 bits then 5 bits make bitCount 8, so one byte goes out and bitCount returns
        // to 0.
        while (bitCount >= 8) {
            if (length == buffer.length) {
                buffer = java.util.Arrays.copyOf(buffer, buffer.length * 2);
            }
            bitCount -= 8;
            buffer[length++] = (byte) (accumulator >>> bitCount);
        }
        // Drops the bits already written, so fewer than 8 remain and the next shift fits in the
        // long.
        accumulator &= (1L << bitCount) - 1;
    }

    /** Bits written so far. */
    public long position() {
        // Example: 3 whole bytes and 5 pending bits give 29.
        return (long) length * 8 + bitCount;
    }
}
