/*
 * Pairs a payload with a sequence number and orders chunks by that number, so sorting them gives
 * ascending sequence order.
 */
package unnamed;

public final class SequencedChunk implements Comparable {
    public final long sequence;
    public final byte[] payload;

    public SequencedChunk(long sequence, byte[] payload) {
        this.sequence = sequence;
        this.payload = payload;
    }

    @Override
    public final int compareTo(Object o) {
        SequencedChunk other = (SequencedChunk) o;
        return Long.compare(this.sequence, other.sequence);
    }
}
