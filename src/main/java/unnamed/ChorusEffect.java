package unnamed;

/**
 * Runs each channel through a modulated delay line. rateFunction maps the frame count to a rate.
 */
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
        // Delay is 45 ms of samples, but at least 64. For example, 48000 Hz gives 2160.
        this.delayLength = Math.max(64, (int) (sampleRate * 0.045d));
        // Ring buffer size: smallest power of two above twice the delay plus margin
        int i3 = 1;
        while (i3 < (this.delayLength * 2) + 8) {
            i3 *= 2;
        }
        // With a delay of 2160 the loop needs at least 4328 slots, giving 8192. A power of two
        // lets indices wrap with a mask.
        this.bufferSize = i3;
        this.buffer = new float[i3 * channelCount];
        // The first latency frames are withheld. A delay of 2160 gives 1080.
        this.latency = this.delayLength / 2;
        this.pendingLatency = this.latency;
        this.collector = new FrameCollector(channelCount, new SampleSource(this, (byte) 27));
        this.frame = new float[channelCount];
    }

    public final void flush() {
        this.ended = true;
        // Feeds silence in blocks of up to 256 frames until every received frame has been emitted.
        // Because ended is set first, the padding is not counted as input.
        float[] fArr = new float[this.channels * 256];
        while (true) {
            long emitted = this.emitted;
            if (emitted >= this.received) {
                this.collector.flush();
                return;
            } else {
                // Includes latency so withheld frames can still drain. With 10 frames left and
                // latency 1080, a block is 256.
                process(fArr, (int) Math.min(256L, (this.received - emitted) + this.latency));
            }
        }
    }

    public final void process(float[] fArr, int i) {
        fArr.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            for (int i3 = 0; i3 < this.channels; i3++) {
                this.buffer[(this.writeIndex * this.channels) + i3] = fArr[(i2 * this.channels) + i3];
            }
            if (!this.ended) {
                this.received++;
            }
            // The rate is clamped to 0.25..4. A rate of 1 leaves the phase unchanged, and phase
            // then wraps into [0,1).
            double doubleValue = MathUtil.clampDouble(((Number) this.rateFunction.apply(Long.valueOf(this.frameCount))).doubleValue(), 0.25d, 4.0d);
            this.phase += (1.0d - doubleValue) / this.delayLength;
            this.phase -= Math.floor(this.phase);
            // Crossfade between two read heads half a cycle apart
            double sin = Math.sin(this.phase * 3.141592653589793d);
            float f = (float) (sin * sin);
            float f2 = 1.0f - f;
            double d = this.phase;
            double d2 = this.delayLength;
            // Both taps sit at least 2 frames behind writeIndex, so they read only samples that
            // are already written.
            double d3 = (d * d2) + 2.0d;
            double d4 = d + 0.5d;
            double floor = d4 - Math.floor(d4);
            for (int i4 = 0; i4 < this.channels; i4++) {
                this.frame[i4] = (f * interpolate(d3, i4)) + (f2 * interpolate((floor * d2) + 2.0d, i4));
            }
            // This mask is valid only because bufferSize is a power of two.
            this.writeIndex = (this.writeIndex + 1) & (this.bufferSize - 1);
            this.frameCount++;
            int i5 = this.pendingLatency;
            if (i5 > 0) {
                this.pendingLatency = i5 - 1;
            } else if (this.emitted < this.received) {
                this.collector.addFrame(this.frame, 0);
                this.emitted++;
            }
        }
    }

    /**
     * Linear interpolation between the two samples around writeIndex - d. For example, a position
     * of 9.25 gives 0.75*s9 + 0.25*s10. The mask also wraps negative indices.
     */
    public final float interpolate(double d, int i) {
        double d2 = this.writeIndex - d;
        int floor = (int) Math.floor(d2);
        float[] fArr = this.buffer;
        float f = fArr[((floor & (this.bufferSize - 1)) * this.channels) + i];
        return (fArr[(((floor + 1) & (this.bufferSize - 1)) * this.channels) + i] - f) * ((float) (d2 - floor)) + f;
    }
}
