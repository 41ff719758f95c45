/*
 * Iterates over a ChannelBuffer for one receiver using a hasNext/next pair: hasNext claims a
 * receive cell and stores the element it gets in state, and next returns that element and resets
 * state to EMPTY. state is EMPTY before a claim, holds a fetched element between the two calls, or
 * is CLOSED once the channel is closed for receiving. When no element is ready, hasNext puts this
 * object into the cell and suspends on a reusable cancellable continuation kept in waiter. That
 * continuation is resumed with true, false or a Failure carrying the close cause. next fails
 * unless a hasNext has stored something first.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIteratorImpl implements CancellationWaiter {
    /**
     * Continuation suspended inside hasNext while this iterator is held by a cell; it is set to
     * null when the cell yields an element or the channel is found closed.
     */
    public ReusableContinuation waiter;
    public final ChannelBuffer channel;
    /**
     * EMPTY, CLOSED, or the element fetched by hasNext and not yet taken by next.
     */
    public Object state;

    public ChannelIteratorImpl(ChannelBuffer ch) {
        this.channel = ch;
        this.state = ChannelConstants.EMPTY;
    }

    /**
     * Passes the cancellation to the suspended continuation; does nothing when hasNext is not
     * suspended.
     */
    @Override
    public final void onCancellation(Cause cause, int i) {
        ReusableContinuation continuation = this.waiter;
        if (continuation != null) {
            continuation.onCancellation(cause, i);
        }
    }

    /**
     * Returns a Boolean directly when the answer is known without waiting, or the continuation's
     * getResult() after registering as a waiter; throws the close cause when the channel was
     * closed with one.
     */
    public final Object hasNext(ContinuationImpl frameBase) {
        try {
            Object current = this.state;
            MarkerSymbol empty = ChannelConstants.EMPTY;
            boolean result = true;
            // A stored element answers true at once, with no new claim; CLOSED goes through the
            // loop again so the channel's closed state is read anew.
            if (current == empty || current == ChannelConstants.CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = ChannelBuffer.RECEIVE_SEGMENT;
                ChannelBuffer channel = this.channel;
                BufferSegment segment = (BufferSegment) segmentUpdater.get(channel);
                // Claim cells until one holds an element, the channel closes or we have to suspend.
                while (true) {
                    // Checked before each claim: a closed channel ends iteration by throwing its
                    // cause if it has one, and otherwise by answering false.
                    if (channel.isClosedForReceive()) {
                        this.state = ChannelConstants.CLOSED;
                        Throwable cause = channel.getCloseCauseOrNull();
                        if (cause != null) {
                            int recovery = StackTraceRecovery.MODE;
                            throw cause;
                        }
                        result = false;
                        break;
                    }
                    // Each pass claims a fresh receive index, so a failed cell is skipped, not
                    // retried; with a segment size of 32, index 70 maps to segment 2, cell 6.
                    long index = ChannelBuffer.RECEIVERS.getAndIncrement(channel);
                    long segmentSize = ChannelConstants.SEGMENT_SIZE;
                    long segmentId = index / segmentSize;
                    int cell = (int) (index % segmentSize);
                    BufferSegment target;
                    if (segment.id != segmentId) {
                        // With no segment returned, the claimed index is dropped and the loop
                        // claims another.
                        target = channel.findReceiveSegment(segmentId, segment);
                        if (target == null) {
                            continue;
                        }
                    } else {
                        target = segment;
                    }
                    // The first attempt passes no waiter, so SUSPEND_NO_WAITER only reports that
                    // this receiver would have to wait.
                    Object update = channel.updateReceiveCell(target, cell, index, null);
                    MarkerSymbol suspend = ChannelConstants.SUSPEND;
                    if (update != suspend) {
                        MarkerSymbol failed = ChannelConstants.FAILED;
                        // cleanPrev runs only when a sender already claimed this index (index
                        // below senders count); the loop then continues from this segment.
                        if (update == failed) {
                            if (index < channel.getSendersCount()) {
                                target.cleanPrev();
                            }
                            segment = target;
                            continue;
                        }
                        if (update == ChannelConstants.SUSPEND_NO_WAITER) {
                            ChannelBuffer receiveChannel = this.channel;
                            // Suspend path: the same cell is updated again, this time with this
                            // iterator as its waiter, and the caller's continuation is wrapped as
                            // a cancellable one.
                            ReusableContinuation continuation = CancellableSupport.getOrCreateCancellable(ContinuationIntercepts.intercepted(frameBase));
                            resumed: {
                                try {
                                    // Set before the update that hands this object to the cell, so
                                    // the continuation can be reached through it from then on.
                                    this.waiter = continuation;
                                    Object retry = receiveChannel.updateReceiveCell(target, cell, index, this);
                                    if (retry == suspend) {
                                        // The cell now holds this iterator: the segment and cell
                                        // index go to the waiter's onCancellation and the call
                                        // stays suspended.
                                        onCancellation(target, cell);
                                    } else {
                                        if (retry == failed) {
                                            if (index < receiveChannel.getSendersCount()) {
                                                target.cleanPrev();
                                            }
                                            BufferSegment nextSegment = (BufferSegment) ChannelBuffer.RECEIVE_SEGMENT.get(receiveChannel);
                                            // Same claiming loop as the outer one, but every
                                            // attempt passes this as waiter, and results are
                                            // delivered by resuming the continuation, not by
                                            // returning.
                                            while (true) {
                                                if (receiveChannel.isClosedForReceive()) {
                                                    ReusableContinuation pending = this.waiter;
                                                    // Throws if waiter has already been cleared.
                                                    pending.getClass();
                                                    this.waiter = null;
                                                    this.state = ChannelConstants.CLOSED;
                                                    Throwable cause = channel.getCloseCauseOrNull();
                                                    // Closed without a cause resumes with false; with a
                                                    // cause it resumes with a Failure; either way state
                                                    // becomes CLOSED and the resume with true below is
                                                    // skipped.
                                                    if (cause == null) {
                                                        pending.resumeWith(Boolean.FALSE);
                                                        break resumed;
                                                    }
                                                    pending.resumeWith(new Failure(cause));
                                                    break resumed;
                                                }
                                                long nextIndex = ChannelBuffer.RECEIVERS.getAndIncrement(receiveChannel);
                                                long nextSegmentSize = ChannelConstants.SEGMENT_SIZE;
                                                long nextSegmentId = nextIndex / nextSegmentSize;
                                                int nextCell = (int) (nextIndex % nextSegmentSize);
                                                if (nextSegment.id != nextSegmentId) {
                                                    BufferSegment found = receiveChannel.findReceiveSegment(nextSegmentId, nextSegment);
                                                    if (found == null) {
                                                        continue;
                                                    }
                                                    nextSegment = found;
                                                }
                                                Object nextUpdate = receiveChannel.updateReceiveCell(nextSegment, nextCell, nextIndex, this);
                                                if (nextUpdate == ChannelConstants.SUSPEND) {
                                                    onCancellation(nextSegment, nextCell);
                                                    break resumed;
                                                }
                                                if (nextUpdate == ChannelConstants.FAILED) {
                                                    if (nextIndex < receiveChannel.getSendersCount()) {
                                                        nextSegment.cleanPrev();
                                                    }
                                                    continue;
                                                }
                                                // A waiter is passed on every attempt in this loop,
                                                // so this answer is not expected here.
                                                if (nextUpdate == ChannelConstants.SUSPEND_NO_WAITER) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // Element obtained: store it for next and clear
                                                // waiter before resuming with true.
                                                nextSegment.cleanPrev();
                                                this.state = nextUpdate;
                                                this.waiter = null;
                                                break;
                                            }
                                        } else {
                                            // The second attempt on the original cell produced an
                                            // element.
                                            target.cleanPrev();
                                            this.state = retry;
                                            this.waiter = null;
                                        }
                                        // Reached from either element path; the closed and SUSPEND
                                        // paths leave the block before this line.
                                        continuation.resume(Boolean.TRUE, null);
                                    }
                                } catch (Throwable e) {
                                    // On any exception the claim on the reusable continuation is
                                    // released before rethrowing.
                                    continuation.releaseClaimedReusable();
                                    throw e;
                                }
                            }
                            // Gives the value passed to resume above, or reports that the call is
                            // still suspended.
                            return continuation.getResult();
                        }
                        // Element obtained without suspending: stored for next, and hasNext
                        // answers true.
                        target.cleanPrev();
                        this.state = update;
                        break;
                    }
                    // Reached only when the first attempt, made without a waiter, answers SUSPEND.
                    ErrorReporter.fail("unreachable");
                    return null;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows checked close causes unchanged, though hasNext declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands out the element stored by hasNext exactly once by resetting state to EMPTY; a CLOSED
     * state throws the channel's closed cause instead, and EMPTY means hasNext was not called.
     */
    public final Object next() {
        try {
            Object current = this.state;
            MarkerSymbol empty = ChannelConstants.EMPTY;
            if (current != empty) {
                // Reset before the CLOSED check as well, so after the throw a later hasNext reads
                // the channel again.
                this.state = empty;
                if (current == ChannelConstants.CLOSED) {
                    Throwable cause = this.channel.getClosedCause();
                    int recovery = StackTraceRecovery.MODE;
                    throw cause;
                }
                return current;
            }
            ErrorReporter.fail("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
