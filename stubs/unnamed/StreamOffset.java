package unnamed;

/** Stand-in for AudioProcessor.StreamMetadata: where a flushed stream's position starts. */
public final class StreamOffset {
    /** A stream starting at position 0. */
    public static final StreamOffset INITIAL = new StreamOffset(0L);

    /** Position offset in microseconds. */
    public final long value;

    public StreamOffset(long value) {
        this.value = value;
    }
}
