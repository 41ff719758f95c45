/*
 * write buffers frames into block and, each time the block fills, hands that array over and starts
 * a new one. flush does the same for a short tail, and silent tests any block against THRESHOLD.
 * fill counts the frames in block and stays below blockFrames between calls.
 */
package unnamed;

import java.util.Arrays;

/**
 * Cuts interleaved audio into 10 ms blocks, as SilenceTrimmer counts silence, and tells the
 * silent ones (peak under -50 dBFS) from the rest. Every block is a new array, so it may be kept.
 * SilenceTrimmer can't serve: it is final, and its blocks go straight into its own trimming.
 */
public final class SilentBlocks {
    /**
     * 10^-2.5 is about 0.00316 in linear amplitude.
     */
    public static final float THRESHOLD = (float) Math.pow(10.0, -2.5);

    public final int channels;
    public final int blockFrames;
    public float[] block;
    public int fill;

    public SilentBlocks(int sampleRate, int channels) {
        this.channels = channels;
        // Example: 44100 Hz gives 441 frames, and rates under 100 still give 1.
        this.blockFrames = Math.max(1, sampleRate / 100);
        this.block = new float[blockFrames * channels];
    }

    /** Adds frames; each block they fill goes to onBlock. */
    public void write(float[] samples, int frames, SampleSink onBlock) {
        int done = 0;
        while (done < frames) {
            // Example: blockFrames 441, fill 400 and 100 frames in: 41 frames complete a block,
            // then 59 start the next one.
            int n = Math.min(blockFrames - fill, frames - done);
            System.arraycopy(samples, done * channels, block, fill * channels, n * channels);
            fill += n;
            done += n;
            if (fill == blockFrames) {
                float[] full = block;
                block = new float[blockFrames * channels];
                fill = 0;
                onBlock.write(full, blockFrames);
            }
        }
    }

    /** Hands the last, partial block to onBlock, if there is one. */
    public void flush(SampleSink onBlock) {
        if (fill > 0) {
            int frames = fill;
            fill = 0;
            onBlock.write(Arrays.copyOf(block, frames * channels), frames);
        }
    }

    public boolean silent(float[] b, int frames) {
        // A sample exactly at THRESHOLD counts as sound. b must hold frames * channels samples.
        for (int i = 0; i < frames * channels; i++) {
            if (Math.abs(b[i]) >= THRESHOLD) {
                return false;
            }
        }
        return true;
    }
}
