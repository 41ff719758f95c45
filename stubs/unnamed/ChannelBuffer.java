package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx.coroutines.channels.BufferedChannel (also named NotifierImpl by its users):
 * a channel of capacity elements. Senders and receivers each take the next cell index; a cell
 * holds an element, or a receiver (ChannelIteratorImpl) waiting for one. Cells live in segments
 * of SEGMENT_SIZE. Cell updates take this channel's lock; the receiver side is ChannelIteratorImpl.
 */
public final class ChannelBuffer implements Notifier {
    public static final AtomicReferenceFieldUpdater<ChannelBuffer, Object> RECEIVE_SEGMENT =
            AtomicReferenceFieldUpdater.newUpdater(ChannelBuffer.class, Object.class, "receiveSegment");
    public static final AtomicLongFieldUpdater<ChannelBuffer> RECEIVERS =
            AtomicLongFieldUpdater.newUpdater(ChannelBuffer.class, "receivers");

    public final int capacity;
    private volatile Object receiveSegment;
    private volatile long receivers;
    private long senders;
    private BufferSegment sendSegment;

    public ChannelBuffer(int capacity) {
        this.capacity = capacity;
        BufferSegment first = new BufferSegment(0, this);
        this.receiveSegment = first;
        this.sendSegment = first;
    }

    public ChannelIteratorImpl iterator() {
        return new ChannelIteratorImpl(this);
    }

    /**
     * Hands the element to a waiting receiver, or keeps it while fewer than capacity elements
     * wait; false when the buffer is full.
     */
    public boolean trySend(Object element) {
        ChannelIteratorImpl receiver;
        // One lock guards all cells and counters, where BufferedChannel updates them lock-free.
        synchronized (this) {
            while (true) {
                long index = senders;
                if (index >= receivers + capacity) {
                    // A full buffer gives false; BufferedChannel.trySend returns a failed
                    // ChannelResult instead.
                    return false;
                }
                senders = index + 1;
                BufferSegment segment = findSendSegment(index / ChannelConstants.SEGMENT_SIZE);
                int cell = (int) (index % ChannelConstants.SEGMENT_SIZE);
                Object state = segment.cells[cell];
                if (state == null) {
                    segment.cells[cell] = element;
                    return true;
                }
                if (state instanceof ChannelIteratorImpl) {
                    segment.cells[cell] = ChannelConstants.DONE_RCV;
                    receiver = (ChannelIteratorImpl) state;
                    break;
                }
                // The receiver of this cell was cancelled: try the next cell.
            }
        }
        // As BufferedChannelIterator.tryResumeHasNext: the element waits in the iterator for next().
        ReusableContinuation waiting = receiver.waiter;
        receiver.waiter = null;
        receiver.state = element;
        waiting.resume(Boolean.TRUE, null);
        return true;
    }

    /**
     * The receiver that took index r takes the element of its cell; without one it parks waiter
     * there (SUSPEND), or asks for a waiter first (SUSPEND_NO_WAITER). FAILED: the cell is lost.
     */
    public synchronized Object updateReceiveCell(BufferSegment segment, int cell, long r, Object waiter) {
        Object state = segment.cells[cell];
        if (state == null) {
            if (waiter == null) {
                return ChannelConstants.SUSPEND_NO_WAITER;
            }
            segment.cells[cell] = waiter;
            return ChannelConstants.SUSPEND;
        }
        if (state instanceof MarkerSymbol || state instanceof ChannelIteratorImpl) {
            return ChannelConstants.FAILED;
        }
        segment.cells[cell] = ChannelConstants.DONE_RCV;
        return state;
    }

    // The segment with this id, starting the search at start; segments are added as needed.
    public synchronized BufferSegment findReceiveSegment(long id, BufferSegment start) {
        BufferSegment segment = walk(start, id);
        if (((BufferSegment) receiveSegment).id < segment.id) {
            receiveSegment = segment;
        }
        return segment;
    }

    private BufferSegment findSendSegment(long id) {
        BufferSegment segment = walk(sendSegment, id);
        sendSegment = segment;
        return segment;
    }

    private BufferSegment walk(BufferSegment start, long id) {
        BufferSegment segment = start;
        // Segments are never removed when their cells are cancelled, unlike BufferedChannel.
        while (segment.id < id) {
            if (segment.next == null) {
                segment.next = new BufferSegment(segment.id + 1, this);
            }
            segment = segment.next;
        }
        return segment;
    }

    public synchronized long getSendersCount() {
        return senders;
    }

    // Nothing closes the app's channels: they live as long as their owner.
    public boolean isClosedForReceive() {
        return false;
    }

    public Throwable getCloseCauseOrNull() {
        return null;
    }

    public Throwable getClosedCause() {
        // Always a new IllegalStateException; BufferedChannel gives the close cause or
        // ClosedReceiveChannelException.
        return new IllegalStateException("Channel was closed");
    }
}
