/*
 * A per-channel two-step processor for interleaved samples. Each sample passes through its
 * channel's own Filter, and the result goes to the shaper together with the running frame index.
 * The results go into an output block, which is written on after every call.
 */
package unnamed;

/**
 * Per channel: one filter (a fresh one per channel from filterFactory), then the shaper
 * (sample, frame index) -> sample.
 */
public final class StagedProcessor extends AudioProcessor {
    public final int channels;
    public final Filter[] filters;
    public final Function2 shaper;
    public long frameIndex;

    /**
     * filterFactory is invoked once per channel, and filters keep state between samples. A factory
     * that returned one shared instance would therefore mix the channels' histories.
     */
    public StagedProcessor(int channels, Function0 filterFactory, Function2 shaper) {
        super(channels, channels);
        this.channels = channels;
        this.shaper = shaper;
        this.filters = new Filter[channels];
        for (int ch = 0; ch < channels; ch++) {
            filters[ch] = (Filter) filterFactory.invoke();
        }
    }

    @Override
    public void process(float[] samples, int frames) {
        float[] out = outputBlock(frames);
        for (int f = 0; f < frames; f++) {
            // frameIndex keeps counting across calls, so the shaper sees absolute frame positions.
            // All channels of one frame get the same boxed index.
            Long frame = frameIndex++;
            for (int ch = 0; ch < channels; ch++) {
                // Samples are interleaved: with 2 channels, frame 3 on channel 1 is index 7.
                int i = f * channels + ch;
                float filtered = filters[ch].apply(samples[i]);
                out[i] = ((Number) shaper.invoke(filtered, frame)).floatValue();
            }
        }
        getOutput().write(out, frames);
    }
}
