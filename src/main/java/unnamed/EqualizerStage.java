/*
 * Builds a low shelf and a high shelf for each channel, but only for the gains that are not 0 dB.
 * process runs every interleaved sample through apply and writes the block onward. apply can also
 * be called alone, sample by sample.
 */
package unnamed;

/**
 * Bass and treble: a low shelf at 120 Hz and a high shelf at 6 kHz, each ±dB, per channel. The
 * export runs it as a stage; the player's sound panel runs its samples through apply.
 */
public final class EqualizerStage extends AudioProcessor {
    public final double bassDb;
    public final double trebleDb;
    public final Filter[] bass;
    public final Filter[] treble;

    public EqualizerStage(int sampleRate, int channels, double bassDb, double trebleDb) {
        super(channels, channels);
        this.bassDb = bassDb;
        this.trebleDb = trebleDb;
        bass = new Filter[channels];
        treble = new Filter[channels];
        for (int c = 0; c < channels; c++) {
            // A 0 dB shelf stays null, and apply then skips it entirely instead of filtering with
            // no effect.
            bass[c] = bassDb == 0 ? null : FilterFactory.lowShelf(120, bassDb, sampleRate);
            treble[c] = trebleDb == 0 ? null : FilterFactory.highShelf(6000, trebleDb, sampleRate);
        }
    }

    @Override
    public void process(float[] samples, int frames) {
        int n = frames * inputChannels;
        float[] out = outputBlock(frames);
        for (int i = 0; i < n; i++) {
            // Samples are interleaved, so the index modulo the channel count gives the channel: in
            // stereo, index 5 is channel 1.
            out[i] = apply(i % inputChannels, samples[i]);
        }
        getOutput().write(out, frames);
    }

    /** One sample of channel c through the shelves. */
    public float apply(int c, float x) {
        if (bass[c] != null) {
            x = bass[c].apply(x);
        }
        if (treble[c] != null) {
            x = treble[c].apply(x);
        }
        return x;
    }
}
