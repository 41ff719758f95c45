package unnamed;

import java.util.ArrayDeque;

/**
 * "Remove silent pauses": a pause (a run of 10 ms blocks whose peak stays under -50 dBFS, as
 * SilenceTrimmer counts silence) longer than maxPauseMs is cut down to maxPauseMs by keeping its
 * first and last halves; with 0 the whole pause goes. Shorter pauses are kept as they are.
 */
public final class PauseShortener extends AudioProcessor {
    public final int channels;
    public final int blockFrames;
    public final int keepHeadBlocks;
    public final int keepTailBlocks;
    public final float threshold;
    public float[] block;
    public int blockFill;
    // Silent blocks of the current pause: the first keepHeadBlocks went out at once; the queue
    // holds the latest keepTailBlocks, older ones are dropped.
    public int pauseBlocks;
    public final ArrayDeque<float[]> tail = new ArrayDeque<>();

    public PauseShortener(int sampleRate, int channels, int maxPauseMs) {
        super(channels, channels);
        this.channels = channels;
        this.blockFrames = Math.max(1, sampleRate / 100);
        int keepBlocks = Math.max(0, maxPauseMs / 10);
        this.keepHeadBlocks = keepBlocks / 2;
        this.keepTailBlocks = keepBlocks - keepHeadBlocks;
        this.threshold = (float) Math.pow(10.0, -2.5);
        this.block = new float[blockFrames * channels];
    }

    @Override
    public void process(float[] samples, int frames) {
        int done = 0;
        while (done < frames) {
            int n = Math.min(blockFrames - blockFill, frames - done);
            System.arraycopy(samples, done * channels, block, blockFill * channels, n * channels);
            blockFill += n;
            done += n;
            if (blockFill == blockFrames) {
                handle(block, blockFrames);
                block = new float[blockFrames * channels];
                blockFill = 0;
            }
        }
    }

    @Override
    public void flush() {
        if (blockFill > 0) {
            handle(java.util.Arrays.copyOf(block, blockFill * channels), blockFill);
            blockFill = 0;
        }
        // A pause at the very end is shortened the same way.
        releaseTail();
    }

    private void handle(float[] b, int frames) {
        float peak = 0f;
        for (int i = 0; i < frames * channels; i++) {
            peak = Math.max(peak, Math.abs(b[i]));
        }
        if (peak >= threshold) {
            releaseTail();
            pauseBlocks = 0;
            getOutput().write(b, frames);
            return;
        }
        pauseBlocks++;
        if (pauseBlocks <= keepHeadBlocks) {
            getOutput().write(b, frames);
            return;
        }
        tail.addLast(b);
        if (tail.size() > keepTailBlocks) {
            tail.removeFirst();
        }
    }

    private void releaseTail() {
        while (!tail.isEmpty()) {
            float[] b = tail.removeFirst();
            getOutput().write(b, b.length / channels);
        }
    }
}
