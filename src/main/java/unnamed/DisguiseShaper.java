/*
 * Gives each incoming block a changing gain and a changing colour. For every frame, three
 * TweenSequences are read at the running frame count. One gives a gain in dB; the other two give
 * the amounts of two per-channel band-pass filters added to the dry sample. The result goes to the
 * processor's output.
 */
package unnamed;

/**
 * The voice scrambler's loudness and tone drift: the gain wanders (in dB) and two fixed band
 * filters around the low (700 Hz) and high (2.5 kHz) voice formant regions are mixed in or taken
 * out by wandering amounts, so the voice's colour keeps changing without filter clicks.
 */
public final class DisguiseShaper extends AudioProcessor {
    public final int channels;
    public final TweenSequence gainDb;
    public final TweenSequence lowMix;
    public final TweenSequence highMix;
    public final Filter[] low;
    public final Filter[] high;
    /**
     * Keeps counting across process calls, so the tween curves continue from block to block
     * instead of restarting.
     */
    public long frameIndex;

    public DisguiseShaper(int sampleRate, int channels, TweenSequence gainDb, TweenSequence lowMix, TweenSequence highMix) {
        super(channels, channels);
        this.channels = channels;
        this.gainDb = gainDb;
        this.lowMix = lowMix;
        this.highMix = highMix;
        low = new Filter[channels];
        high = new Filter[channels];
        // Each channel gets its own pair of filters, so samples from one channel never pass
        // through another channel's filter.
        for (int c = 0; c < channels; c++) {
            low[c] = FilterFactory.bandPass(700, 1.2, sampleRate);
            high[c] = FilterFactory.bandPass(2500, 1.2, sampleRate);
        }
    }

    @Override
    public void process(float[] samples, int frames) {
        float[] out = outputBlock(frames);
        for (int f = 0; f < frames; f++) {
            // Converts dB to a linear factor with 10^(dB/20): -6 dB gives about 0.501, and 0 dB
            // gives 1.
            float gain = (float) Math.pow(10.0, gainDb.valueAt(frameIndex) / 20.0);
            float a = (float) lowMix.valueAt(frameIndex);
            float b = (float) highMix.valueAt(frameIndex);
            // The counter moves once per frame, not per sample, so all channels of a frame share
            // one gain and one pair of mix amounts.
            frameIndex++;
            for (int c = 0; c < channels; c++) {
                int i = f * channels + c;
                float x = samples[i];
                // A mix of 0 leaves the dry sample; a negative a or b subtracts that band instead
                // of adding it.
                out[i] = (x + a * low[c].apply(x) + b * high[c].apply(x)) * gain;
            }
        }
        getOutput().write(out, frames);
    }
}
