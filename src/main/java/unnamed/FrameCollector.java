/*
 * Buffers samples written individually or a frame at a time and passes them to sink in one block
 * whenever 1024 frames have gathered, reusing the same array after each hand-off. flush passes on
 * any remaining whole frames at the end.
 */
package unnamed;

/**
 * Gathers output one sample or one frame at a time and hands it on in blocks of up to 1024
 * frames, so stages that produce a frame at a time still write in blocks.
 */
public final class FrameCollector {
    public static final int BLOCK_FRAMES = 1024;

    public final int channels;
    public final SampleSink sink;
    public final float[] block;
    // Counted in samples, not frames, so add() can fill a frame one channel at a time.
    public int filled;

    public FrameCollector(int channels, SampleSink sink) {
        this.channels = channels;
        this.sink = sink;
        // The sink gets this same array each time, so it has to consume the samples before the
        // next emit refills it.
        this.block = new float[BLOCK_FRAMES * channels];
    }

    /** Appends one interleaved sample. */
    public void add(float sample) {
        block[filled++] = sample;
        if (filled == block.length) {
            emit();
        }
    }

    /** Appends one frame: `channels` samples from src[offset]. */
    public void addFrame(float[] src, int offset) {
        System.arraycopy(src, offset, block, filled, channels);
        filled += channels;
        if (filled == block.length) {
            emit();
        }
    }

    /** Hands on the partial block (whole frames only). */
    public void flush() {
        if (filled >= channels) {
            emit();
        }
    }

    private void emit() {
        // With 2 channels and filled 300 this passes 150 frames.
        int frames = filled / channels;
        filled = 0;
        sink.write(block, frames);
    }
}
