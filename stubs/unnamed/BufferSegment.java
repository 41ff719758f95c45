package unnamed;

/** Stand-in for kotlinx.coroutines.channels.ChannelSegment: SEGMENT_SIZE cells of a ChannelBuffer. */
public final class BufferSegment extends Cause {
    public final long id;
    public final ChannelBuffer channel;
    public final Object[] cells = new Object[ChannelConstants.SEGMENT_SIZE];
    public BufferSegment next;

    public BufferSegment(long id, ChannelBuffer channel) {
        this.id = id;
        this.channel = channel;
    }

    // Segments link forward only, so there is no back link to drop.
    public void cleanPrev() {
    }

    @Override
    public void onCancellation(int index) {
        synchronized (channel) {
            // Marks only receivers; kotlinx.coroutines also handles senders and removes emptied
            // segments.
            if (cells[index] instanceof CancellationWaiter) {
                cells[index] = ChannelConstants.INTERRUPTED_RCV;
            }
        }
    }
}
