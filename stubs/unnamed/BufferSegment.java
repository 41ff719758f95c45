package unnamed;

/** Stand-in for kotlinx.coroutines.channels.ChannelSegment: SEGMENT_SIZE cells of a ChannelBuffer. */
public final class BufferSegment extends Cause {
    public final long id;
    public final ChannelBuffer channel;
    public final Object[] cells = new Object[ChannelConstants.SEGMENT_SIZE];
    public BufferSegment prev;
    public BufferSegment next;

    public BufferSegment(long id, BufferSegment prev, ChannelBuffer channel) {
        this.id = id;
        this.prev = prev;
        this.channel = channel;
    }

    // Drops the link to the previous segment, which the channel no longer needs.
    public void cleanPrev() {
        prev = null;
    }

    @Override
    public void onCancellation(int index) {
        synchronized (channel) {
            if (cells[index] instanceof CancellationWaiter) {
                cells[index] = ChannelConstants.INTERRUPTED_RCV;
            }
        }
    }
}
