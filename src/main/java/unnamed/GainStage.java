/*
 * Scales each sample of a block by gain and writes the result to the next stage with the same
 * frame count. Input and output channel counts are equal, so frames × inputChannels samples are
 * processed.
 */
package unnamed;

/** Multiplies every sample by a fixed gain ("Volume" in dB, and normalize's second pass). */
public final class GainStage extends AudioProcessor {
    public final float gain;

    public GainStage(int channels, float gain) {
        super(channels, channels);
        this.gain = gain;
    }

    @Override
    public void process(float[] samples, int frames) {
        int n = frames * inputChannels;
        float[] out = outputBlock(frames);
        // A gain of 1 copies the block, and 0.5 lowers it by about 6 dB.
        for (int i = 0; i < n; i++) {
            out[i] = samples[i] * gain;
        }
        getOutput().write(out, frames);
    }
}
