/*
 * Shifts audio through a delay-line ring buffer read by two crossfaded heads. The speed of the
 * heads is set per frame by rateFunction, given the running frame count. Each input frame is
 * written into the buffer, mixed from the two heads, and passed to the collector once the initial
 * latency has been dropped. received and emitted keep the output the same length as the input, and
 * flush pushes silence until every received frame has been emitted.
 */
package unnamed;

public final class ChorusEffect extends AudioProcessor {
    public final int channels;
    public final Function1 rateFunction;
    public final float[] buffer;
    public final int bufferSize;
    public final int delayLength;
    public int writeIndex;
    public final int latency;
    public int pendingLatency;
    public double phase;
    public long frameCount;
    public boolean ended;
    public long emitted;
    public long received;
    public final FrameCollector collector;
    public final float[] frame;

    public ChorusEffect(int sampleRate, int channelCount, Function1 placementStep) {
        super(channelCount, channelCount);
        this.rateFunction = placementStep;
        this.channels = channelCount;
        // At 48000 Hz this is 2160 frames; low sample rates use at least 64. The loop below then
        // gives 8192, the first power of two not under 2*2160+8, so masking with bufferSize-1
        // wraps indices.
        this.delayLength = Math.max(64, (int) (sampleRate * 0.045d));
        // Ring buffer size: smallest power of two above twice the delay plus margin
        int size = 1;
        while (size < (this.delayLength * 2) + 8) {
            size *= 2;
        }
        this.bufferSize = size;
        this.buffer = new float[size * channelCount];
        // The first latency output frames, half the delay, are dropped through pendingLatency.
        this.latency = this.delayLength / 2;
        this.pendingLatency = this.latency;
        this.collector = new FrameCollector(channelCount, new SampleSource(this, (byte) 27));
        this.frame = new float[channelCount];
    }

    public final void flush() {
        this.ended = true;
        float[] silence = new float[this.channels * 256];
        while (true) {
            long emitted = this.emitted;
            if (emitted >= this.received) {
                this.collector.flush();
                return;
            } else {
                // Because ended is set, received does not count this silence, so the loop stops
                // once the real frames are out. Each pass feeds at most 256 frames.
                process(silence, (int) Math.min(256L, (this.received - emitted) + this.latency));
            }
        }
    }

    public final void process(float[] samples, int frames) {
        samples.getClass();
        for (int i = 0; i < frames; i++) {
            for (int ch = 0; ch < this.channels; ch++) {
                this.buffer[(this.writeIndex * this.channels) + ch] = samples[(i * this.channels) + ch];
            }
            if (!this.ended) {
                this.received++;
            }
            // At rate 1 the phase stays still, so both heads keep fixed delays. At rate 2 the
            // phase drops by 1/delay per frame, which shortens the delay by one frame each frame,
            // so the heads read two frames per written frame. Values outside 0.25..4 are clamped.
            double rate = MathUtil.clampDouble(((Number) this.rateFunction.apply(Long.valueOf(this.frameCount))).doubleValue(), 0.25d, 4.0d);
            this.phase += (1.0d - rate) / this.delayLength;
            this.phase -= Math.floor(this.phase);
            // Crossfade between two read heads half a cycle apart
            double sin = Math.sin(this.phase * 3.141592653589793d);
            // gainA is 0 at phase 0, where head A's delay jumps between its ends, and 1 at phase
            // 0.5, where head B jumps. Each head is therefore silent at the moment it jumps.
            float gainA = (float) (sin * sin);
            float gainB = 1.0f - gainA;
            double phaseA = this.phase;
            double delay = this.delayLength;
            double posA = (phaseA * delay) + 2.0d;
            double shifted = phaseA + 0.5d;
            double phaseB = shifted - Math.floor(shifted);
            for (int ch = 0; ch < this.channels; ch++) {
                this.frame[ch] = (gainA * interpolate(posA, ch)) + (gainB * interpolate((phaseB * delay) + 2.0d, ch));
            }
            this.writeIndex = (this.writeIndex + 1) & (this.bufferSize - 1);
            this.frameCount++;
            int pending = this.pendingLatency;
            if (pending > 0) {
                this.pendingLatency = pending - 1;
            } else if (this.emitted < this.received) {
                this.collector.addFrame(this.frame, 0);
                this.emitted++;
            }
        }
    }

    /**
     * Linear interpolation between the two samples around writeIndex - delay. For example, a position
     * of 9.25 gives 0.75*s9 + 0.25*s10. The mask also wraps negative indices.
     */
    public final float interpolate(double delay, int channel) {
        double pos = this.writeIndex - delay;
        int base = (int) Math.floor(pos);
        float[] buf = this.buffer;
        float lower = buf[((base & (this.bufferSize - 1)) * this.channels) + channel];
        return (buf[(((base + 1) & (this.bufferSize - 1)) * this.channels) + channel] - lower) * ((float) (pos - base)) + lower;
    }
}
