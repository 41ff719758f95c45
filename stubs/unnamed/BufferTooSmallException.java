package unnamed;

/** Stand-in for DecoderInputBuffer.InsufficientCapacityException. */
public final class BufferTooSmallException extends IllegalStateException {
    /**
     * This stub takes a ready-made message, unlike Media3, whose constructor takes the current and
     * required capacity and builds the message from them.
     */
    public BufferTooSmallException(String message) {
        super(message);
    }
}
