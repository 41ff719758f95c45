/*
 * Applies a linear fade-in to the start of a stream and a linear fade-out to its end, and passes
 * the frames on to a FrameCollector. process scales the early frames by position/fadeInFrames. It
 * then pushes each frame into a ring of fadeOutFrames frames and emits the oldest one only once
 * the ring is full. flush ramps the held frames down to zero and flushes the collector. position
 * and the ring persist across process calls, so flush comes once, after the last block.
 */
package unnamed;

/**
 * Fade in over the first fadeInFrames and out over the last fadeOutFrames of the stream, both
 * with a linear gain: the first and the last frame are silent. The end is not known
 * in advance, so the last fadeOutFrames are held back until flush.
 */
public final class FadeStage extends AudioProcessor {
    public final int channels;
    public final long fadeInFrames;
    public final int fadeOutFrames;
    // Ring of the held-back frames.
    public final float[] held;
    public int heldStart;
    public int heldCount;
    public long position;
    public final FrameCollector output;
    public final float[] frame;

    public FadeStage(int channels, long fadeInFrames, int fadeOutFrames) {
        super(channels, channels);
        this.channels = channels;
        this.fadeInFrames = fadeInFrames;
        this.fadeOutFrames = fadeOutFrames;
        // The ring holds fadeOutFrames whole frames; max(1, …) keeps the array non-empty when
        // fadeOutFrames is 0 and frames bypass the ring.
        this.held = new float[Math.max(1, fadeOutFrames) * channels];
        this.output = new FrameCollector(channels, new SampleSource(this, (byte) 0));
        this.frame = new float[channels];
    }

    @Override
    public void process(float[] samples, int frames) {
        for (int f = 0; f < frames; f++) {
            System.arraycopy(samples, f * channels, frame, 0, channels);
            if (position < fadeInFrames) {
                // With fadeInFrames 4 the gains are 0, 0.25, 0.5 and 0.75, and frames from
                // position 4 on keep their level.
                float gain = (float) position / fadeInFrames;
                for (int c = 0; c < channels; c++) {
                    frame[c] *= gain;
                }
            }
            position++;
            if (fadeOutFrames == 0) {
                output.addFrame(frame, 0);
                continue;
            }
            if (heldCount == fadeOutFrames) {
                // The oldest held frame is now certainly outside the fade-out.
                output.addFrame(held, heldStart * channels);
                heldStart = (heldStart + 1) % fadeOutFrames;
                heldCount--;
            }
            // The free slot follows the heldCount held frames and wraps; with fadeOutFrames 3,
            // heldStart 2 and heldCount 2 it is slot 1.
            int slot = (heldStart + heldCount) % fadeOutFrames;
            System.arraycopy(frame, 0, held, slot * channels, channels);
            heldCount++;
        }
    }

    @Override
    public void flush() {
        // A stream shorter than the fade fades over what there is.
        int n = heldCount;
        for (int i = 0; i < n; i++) {
            int slot = (heldStart + i) % Math.max(1, fadeOutFrames);
            // The ramp spans only the frames actually held: with n 4 the gains are 0.75, 0.5, 0.25
            // and 0, so the last frame is silent even when fewer than fadeOutFrames came in.
            float gain = (float) (n - 1 - i) / n;
            for (int c = 0; c < channels; c++) {
                frame[c] = held[slot * channels + c] * gain;
            }
            output.addFrame(frame, 0);
        }
        // heldStart needs no reset, because with heldCount 0 any start is a valid empty ring.
        heldCount = 0;
        output.flush();
    }
}
