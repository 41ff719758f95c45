/*
 * Receives 10 ms blocks from SilentBlocks through handle. Sound passes straight through. In a
 * pause, the first keepHeadBlocks silent blocks pass through and the rest go into a bounded queue.
 * The queue is released when sound resumes or at flush, so only its newest keepTailBlocks are
 * written.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * "Remove silent pauses": a pause (a run of silent 10 ms blocks, see SilentBlocks) longer than
 * maxPauseMs is cut down to maxPauseMs by keeping its first and last halves; with 0 the whole
 * pause goes. Shorter pauses are kept as they are.
 */
public final class PauseShortener extends AudioProcessor {
    public final SilentBlocks blocks;
    public final int keepHeadBlocks;
    public final int keepTailBlocks;
    // Silent blocks of the current pause: the first keepHeadBlocks went out at once; the queue
    // holds the latest keepTailBlocks, older ones are dropped.
    public int pauseBlocks;
    public final ArrayDeque<float[]> tail = new ArrayDeque<>();

    public PauseShortener(int sampleRate, int channels, int maxPauseMs) {
        super(channels, channels);
        this.blocks = new SilentBlocks(sampleRate, channels);
        // For example, 500 ms gives 50 blocks, split 25 head and 25 tail. 15 ms gives 1 block, all
        // of it tail. 0 ms gives none, which removes the pause entirely.
        int keepBlocks = Math.max(0, maxPauseMs / 10);
        this.keepHeadBlocks = keepBlocks / 2;
        // With an odd block count the tail gets the extra block.
        this.keepTailBlocks = keepBlocks - keepHeadBlocks;
    }

    @Override
    public void process(float[] samples, int frames) {
        blocks.write(samples, frames, this::handle);
    }

    @Override
    public void flush() {
        blocks.flush(this::handle);
        // A pause at the very end is shortened the same way.
        releaseTail();
    }

    private void handle(float[] b, int frames) {
        if (!blocks.silent(b, frames)) {
            // The kept end of the pause is written before the sound that follows it, which keeps
            // the order intact.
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
        // Dropping the oldest block here is what shortens a long pause. Only the newest
        // keepTailBlocks survive.
        if (tail.size() > keepTailBlocks) {
            tail.removeFirst();
        }
    }

    private void releaseTail() {
        while (!tail.isEmpty()) {
            float[] b = tail.removeFirst();
            // Each queued block's frame count is worked out from its array length and the input
            // channel count.
            getOutput().write(b, b.length / inputChannels);
        }
    }
}
