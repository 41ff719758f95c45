package unnamed;

/** Multiplies every sample by a fixed gain ("Volume" in dB, and normalize's second pass). */
public final class GainStage extends AudioProcessor {
    public final float gain;
    public float[] outputBuffer = new float[0];

    public GainStage(int channels, float gain) {
        super(channels, channels);
        this.gain = gain;
    }

    @Override
    public void process(float[] samples, int frames) {
        int n = frames * inputChannels;
        if (outputBuffer.length < n) {
            outputBuffer = new float[n];
        }
        for (int i = 0; i < n; i++) {
            outputBuffer[i] = samples[i] * gain;
        }
        getOutput().write(outputBuffer, frames);
    }

    @Override
    public void flush() {
    }
}
