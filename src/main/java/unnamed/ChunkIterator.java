/*
 * Walks two tables in step. Each advance() reads the next 32- or 64-bit offset from sampleReader,
 * and whenever the index reaches the start of a new run it reads that run's per-chunk count from
 * chunkReader. The constructor reads both entry counts and leaves each reader at its first entry.
 * Callers read the public sampleOffset and chunkSampleCount after each advance() that returns
 * true.
 */
package unnamed;

public final class ChunkIterator {
    public final AtomReader chunkReader;
    public final AtomReader sampleReader;
    public final boolean isLargeSize;
    public final int sampleCount;
    public int remainingChunks;
    public int sampleIndex;
    public long sampleOffset;
    public int chunkSampleCount;
    public int nextChunkIndex;

    public ChunkIterator(AtomReader chunkReader, AtomReader sampleReader, boolean isLargeSize) throws ParserException {
        this.chunkReader = chunkReader;
        this.sampleReader = sampleReader;
        this.isLargeSize = isLargeSize;
        // Both tables keep their entry count at byte 12, so reading it leaves the reader at the
        // first entry.
        sampleReader.setPosition(12);
        this.sampleCount = sampleReader.readUnsignedIntToInt();
        chunkReader.setPosition(12);
        this.remainingChunks = chunkReader.readUnsignedIntToInt();
        // This read also consumes the first run's start, so nextChunkIndex at 0 makes index 0
        // begin the first run.
        ExtractorUtil.checkContainerInput(chunkReader.readInt() == 1, "first_chunk must be 1");
        // -1 so that the first advance() lands on index 0.
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int index = this.sampleIndex + 1;
        this.sampleIndex = index;
        if (index == this.sampleCount) {
            return false;
        }
        this.sampleOffset = this.isLargeSize ? this.sampleReader.readUnsignedLongToLong() : this.sampleReader.readUnsignedInt();
        int current = this.sampleIndex;
        int nextChunk = this.nextChunkIndex;
        AtomReader atomReader = this.chunkReader;
        if (current == nextChunk) {
            this.chunkSampleCount = atomReader.readUnsignedIntToInt();
            atomReader.skipBytes(4);
            int remaining = this.remainingChunks - 1;
            this.remainingChunks = remaining;
            // Stored starts are 1-based, so a stored 5 means the next run begins at index 4; -1
            // after the last run never matches, keeping chunkSampleCount.
            this.nextChunkIndex = remaining > 0 ? atomReader.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
