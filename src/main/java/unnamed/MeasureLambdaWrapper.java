/*
 * Builds a Pipeline each time it is invoked with a rate, a channel count and a time, and publishes
 * it through the shared result holder. The holders are shared with the caller: frameTime receives
 * the time, clock keeps the first rate seen, state marks that first call, and start and end
 * receive sample positions when a fade start is set. A ChannelRoute is added when channels is not
 * 2, a RateChange when rate differs from clock, and an OnsetDetector driven by a RateCurve when
 * the animation is not constant-rate.
 */
package unnamed;

import java.util.ArrayList;

public final class MeasureLambdaWrapper implements TernaryOperation {
    public final LongHolder frameTime;
    public final BooleanHolder state;
    public final IntHolder clock;
    public final TernaryOperation inner;
    public final TempoAnalyzer config;
    public final Segment animation;
    public final Function2 content;
    public final LongHolder start;
    public final LongHolder end;
    public final ObjectHolder result;
    public final CrossfadeSampler options;

    public MeasureLambdaWrapper(LongHolder frameTime, BooleanHolder state, IntHolder clock, TernaryOperation inner,
                                TempoAnalyzer config, Segment animation, Function2 content,
                                LongHolder start, LongHolder end, ObjectHolder result, CrossfadeSampler options) {
        this.frameTime = frameTime;
        this.state = state;
        this.clock = clock;
        this.inner = inner;
        this.config = config;
        this.animation = animation;
        this.content = content;
        this.start = start;
        this.end = end;
        this.result = result;
        this.options = options;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        int rate = ((Integer) obj).intValue();
        int channels = ((Integer) obj2).intValue();
        long time = ((Long) obj3).longValue();

        this.frameTime.value = time;

        // The first call keeps rate as the clock rate and calls inner once. Later calls keep
        // that clock and add a RateChange when rate differs from it.
        if (!this.state.value) {
            this.clock.value = rate;
            this.inner.invoke(Integer.valueOf(rate), Integer.valueOf(2), 0L);
            this.state.value = true;
        } else if (!this.animation.joined) {
            int blockSize = this.config.blockSize;
            if (blockSize > 0) {
                // Feed blockSize milliseconds of samples through content in chunks of at most 4096
                float[] buf = new float[8192];
                // blockSize is cast to long before multiplying, e.g. blockSize 250 with clock
                // 48000 gives 250*48000/1000 = 12000, sent as chunks of 4096, 4096 and 3808.
                long warmUpSamples = (long) blockSize * this.clock.value / 1000L;
                long remaining = warmUpSamples;
                while (remaining > 0) {
                    int chunk = (int) Math.min(4096, remaining);
                    this.content.invoke(buf, Integer.valueOf(chunk));
                    remaining -= chunk;
                }
            }
        }

        Double targetRatio = this.animation.fadeStart;
        if (targetRatio != null) {
            // Both positions are measured from animation.start, one to fadeStart and one to
            // animation.end, at the clock rate.
            this.start.value = TempoAnalyzer.durationSamples(this.animation, this.animation.start, targetRatio, this.clock.value);
            this.end.value = TempoAnalyzer.durationSamples(this.animation, this.animation.start, this.animation.end, this.clock.value);
        }

        ArrayList effects = new ArrayList();
        if (channels != 2) {
            effects.add(new ChannelRoute(channels, 2, false));
        }
        if (rate != this.clock.value) {
            // For example, rate 44100 against clock 48000 gives a ratio of 0.91875.
            effects.add(new RateChange((double) rate / (double) this.clock.value, 2));
        }
        if (!this.animation.constantRate) {
            double startRatio = this.animation.start;
            int sampleRate = this.clock.value;
            RateCurve curve = new RateCurve(this.animation, startRatio, sampleRate);
            effects.add(new OnsetDetector(sampleRate, 2, 1.0, curve));
        }

        // A new pipeline replaces any previous one in result on every call.
        Pipeline pipeline = new Pipeline(effects, channels, this.options);

        this.result.value = pipeline;
        return Unit.INSTANCE;
    }
}
