package unnamed;

/** Bass and treble: a low shelf at 120 Hz and a high shelf at 6 kHz, each ±dB, per channel. */
public final class EqualizerStage extends AudioProcessor {
    public final int channels;
    public final Filter[] bass;
    public final Filter[] treble;
    public float[] outputBuffer = new float[0];

    public EqualizerStage(int sampleRate, int channels, double bassDb, double trebleDb) {
        super(channels, channels);
        this.channels = channels;
        bass = new Filter[channels];
        treble = new Filter[channels];
        for (int c = 0; c < channels; c++) {
            bass[c] = bassDb == 0 ? null : FilterFactory.lowShelf(120, bassDb, sampleRate);
            treble[c] = trebleDb == 0 ? null : FilterFactory.highShelf(6000, trebleDb, sampleRate);
        }
    }

    @Override
    public void process(float[] samples, int frames) {
        int n = frames * channels;
        if (outputBuffer.length < n) {
            outputBuffer = new float[n];
        }
        for (int i = 0; i < n; i++) {
            int c = i % channels;
            float x = samples[i];
            if (bass[c] != null) {
                x = bass[c].apply(x);
            }
            if (treble[c] != null) {
                x = treble[c].apply(x);
            }
            outputBuffer[i] = x;
        }
        getOutput().write(outputBuffer, frames);
    }

    @Override
    public void flush() {
    }
}
