/*
 * Applies a reverb to interleaved float frames. For each channel, a scaled mono mix of all input
 * channels feeds eight feedback comb filters in parallel, whose summed outputs then pass through
 * four all-pass filters in series. The constructor sizes every delay line from fixed tunings,
 * scaled to the sample rate and spread per channel. `process` adds the wet signal to the dry input
 * and writes the frames to the output. `flush` feeds silence long enough for the tail to ring out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReverbProcessor extends AudioProcessor {
    public final int channelCount;
    public final List[] combFilters;
    public final double sampleRateScale;
    public final List[] allpassFilters;
    public final float feedback;
    public final float wet;
    public final int tailSamples;
    public static final List COMB_TUNINGS = Iterables.asList(new Integer[]{1116, 1188, 1277, 1356, 1422, 1491, 1557, 1617});
    public static final List ALLPASS_TUNINGS = Iterables.asList(new Integer[]{556, 441, 341, 225});
    public float[] outputBuffer;

    @Override
    public final void flush() {
        // This buffer stays all zeros, because `process` only reads from its input and writes to
        // `outputBuffer`.
        float[] buf = new float[channelCount * 1024];
        int remaining = tailSamples;
        while (remaining > 0) {
            // The tail goes out in chunks of at most 1024 frames; a tail of 168000 frames gives
            // 164 full chunks and a last chunk of 64.
            int chunk = Math.min(1024, remaining);
            process(buf, chunk);
            remaining -= chunk;
        }
    }

    @Override
    public final void process(float[] samples, int frameCount) {
        // The output buffer only grows and is then reused, so calls with fewer frames keep the
        // larger array.
        if (outputBuffer.length < frameCount * channelCount) {
            outputBuffer = new float[frameCount * channelCount];
        }
        for (int f = 0; f < frameCount; ++f) {
            float mono = 0.0f;
            for (int c = 0; c < channelCount; ++c) {
                mono += samples[f * channelCount + c];
            }
            // For example, a stereo frame of 0.5 and 0.5 gives a mono sum of 1.0 and an input of
            // 0.015.
            float input = 0.03f / channelCount * mono;

            for (int i = 0; i < channelCount; ++i) {
                float wbVal = 0.0f;
                for (Iterator iter = combFilters[i].iterator(); iter.hasNext(); ) {
                    CombFilter comb = (CombFilter) iter.next();
                    float[] buf = comb.buffer;
                    int idx = comb.index;
                    float out = buf[idx];
                    // A one-pole low-pass on the feedback path keeps 0.3 of the old state and adds
                    // 0.7 of the delayed output, damping high frequencies in the tail.
                    comb.filterStore = comb.filterStore * 0.3f + out * 0.7f;
                    // The new sample goes into the slot just read, so each comb's delay is its
                    // buffer length.
                    buf[idx] = input + comb.filterStore * comb.feedback;
                    comb.index = (idx + 1) % buf.length;
                    wbVal += out;
                }
                for (Iterator iter = allpassFilters[i].iterator(); iter.hasNext(); ) {
                    AllPassFilter ap = (AllPassFilter) iter.next();
                    float[] buf = ap.buffer;
                    int idx = ap.index;
                    float bufOut = buf[idx];
                    // The all-pass output is the delayed sample minus the input, and the stored
                    // sample is the input plus half the delayed sample.
                    float aOut = -wbVal + bufOut;
                    buf[idx] = wbVal + bufOut * 0.5f;
                    ap.index = (idx + 1) % buf.length;
                    wbVal = aOut;
                }
                // The dry signal passes at full gain; only the wet part is scaled.
                float dry = 1.0f * samples[f * channelCount + i];
                float wet = wbVal * this.wet;
                outputBuffer[f * channelCount + i] = dry + wet;
            }
        }
        getOutput().write(outputBuffer, frameCount);
    }

    public ReverbProcessor(int sampleRate, int channels, float roomSize, float wetness) {
        super(channels, channels);
        wet = wetness;
        channelCount = channels;
        sampleRateScale = sampleRate / 44100.0;
        // roomSize 0 gives 0.7 and roomSize 1 gives 0.98. Above about 1.07 the feedback reaches 1
        // and the tail no longer decays.
        feedback = 0.7f + 0.28f * roomSize;
        List[] combs = new List[channels];
        for (int ch = 0; ch < channels; ++ch) {
            List row = new ArrayList(Iterables.size(COMB_TUNINGS));
            for (Iterator iter = COMB_TUNINGS.iterator(); iter.hasNext(); ) {
                int base = ((Number) iter.next()).intValue();
                // Each channel adds 23 samples per channel index before scaling, so the channels
                // decorrelate. For example, channel 1 at 48000 Hz turns 1116 into 1139 × 1.0884,
                // truncated to 1239.
                int delay = (int) ((base + ch * 23) * sampleRateScale);
                // Clamped to at least 1 so that very low sample rates still give a nonzero delay.
                if (delay < 1) {
                    delay = 1;
                }
                row.add(new CombFilter(feedback, delay));
            }
            combs[ch] = row;
        }
        combFilters = combs;
        List[] allpasses = new List[channels];
        for (int ch = 0; ch < channels; ++ch) {
            List row = new ArrayList(Iterables.size(ALLPASS_TUNINGS));
            for (Iterator iter = ALLPASS_TUNINGS.iterator(); iter.hasNext(); ) {
                int base = ((Number) iter.next()).intValue();
                int delay = (int) ((base + ch * 23) * sampleRateScale);
                if (delay < 1) {
                    delay = 1;
                }
                row.add(new AllPassFilter(delay));
            }
            allpasses[ch] = row;
        }
        allpassFilters = allpasses;
        // Starts empty; the first call to `process` grows it to fit.
        outputBuffer = new float[0];
        // The tail lasts 1.5 + 4 × roomSize seconds. roomSize 0.5 at 48000 Hz gives 168000 frames.
        tailSamples = (int) ((1.5 + roomSize * 4.0) * sampleRate);
    }
}
