/*
 * Converts the frame rate of interleaved multichannel float audio. process appends a block to a
 * FrameBuffer and emits every output frame whose taps have all arrived, and each output frame is a
 * weighted sum of nearby input frames. flush emits the remaining frames up to round(inputCount /
 * ratio), treats frames past the end as silence and then flushes the FrameCollector. The weights
 * come from a lookup table sampled TABLE_STEPS times per input frame and read with linear
 * interpolation.
 */
package unnamed;

/**
 * Resampler: output frame j is the input read at time j * ratio (in input frames), so the output
 * has input/ratio frames. Used for sample-rate conversion (ratio = inRate / outRate) and for
 * tape-style speed (ratio = speed: faster and higher). Band-limited interpolation with a
 * Blackman-windowed sinc of 16 zero crossings each side, lowered to the output's Nyquist when
 * the rate goes down.
 */
public final class RateChange extends AudioProcessor {
    private static final int ZERO_CROSSINGS = 16;
    /**
     * Table resolution in entries per input frame of distance, so a distance d reads near index d
     * * 256.
     */
    private static final int TABLE_STEPS = 256;

    public final double ratio;
    public final int channels;
    public final double cutoff;
    /**
     * Taps on each side of the read position. It widens as cutoff drops so the kernel still spans
     * 16 zero crossings. Example: ratio 2 gives cutoff 0.485 and halfWidth ceil(16 / 0.485) = 33;
     * ratio 1 gives 17.
     */
    public final int halfWidth;
    public final float[] kernel;
    public final FrameBuffer input;
    public final FrameCollector output;
    public final float[] frame;
    /**
     * Frames appended since construction; output frame n reads input time n * ratio on this same
     * count.
     */
    public long inputCount;
    public long outputCount;

    public RateChange(double ratio, int channels) {
        super(channels, channels);
        if (!(ratio > 0)) {
            throw new IllegalArgumentException("Bad resampling ratio " + ratio);
        }
        this.ratio = ratio;
        this.channels = channels;
        // A little below Nyquist so the window's transition band stays out of the aliasing range.
        this.cutoff = Math.min(1.0, 1.0 / ratio) * 0.97;
        this.halfWidth = (int) Math.ceil(ZERO_CROSSINGS / cutoff);
        // The two extra slots let the interpolation read kernel[i + 1] at the last filled index.
        // Entries at a distance of halfWidth or more stay 0.
        this.kernel = new float[halfWidth * TABLE_STEPS + 2];
        for (int i = 0; i < kernel.length; i++) {
            double x = (double) i / TABLE_STEPS;
            if (x >= halfWidth) {
                continue;
            }
            double sinc = x == 0 ? 1.0 : Math.sin(Math.PI * cutoff * x) / (Math.PI * cutoff * x);
            double w = x / halfWidth;
            double blackman = 0.42 + 0.5 * Math.cos(Math.PI * w) + 0.08 * Math.cos(2 * Math.PI * w);
            // Scaling by cutoff keeps the lowpass gain at zero frequency near 1 when the passband
            // is narrowed.
            kernel[i] = (float) (cutoff * sinc * blackman);
        }
        this.input = new FrameBuffer(channels);
        this.output = new FrameCollector(channels, new SampleSource(this, (byte) 0));
        this.frame = new float[channels];
    }

    @Override
    public void process(float[] samples, int frames) {
        input.append(samples, frames);
        inputCount += frames;
        produce(false);
    }

    @Override
    public void flush() {
        produce(true);
        output.flush();
    }

    private void produce(boolean ending) {
        // Before the end the loop has no count limit and stops only when taps are missing.
        // Example: at the end, 1000 input frames at ratio 0.5 give 2000 output frames.
        long wanted = ending ? Math.round(inputCount / ratio) : Long.MAX_VALUE;
        while (outputCount < wanted) {
            double t = outputCount * ratio;
            long center = (long) Math.floor(t);
            // Before the end, the taps right of t must all have arrived.
            if (!ending && center + halfWidth >= inputCount) {
                break;
            }
            java.util.Arrays.fill(frame, 0f);
            // The 2 * halfWidth taps run from center - halfWidth + 1 to center + halfWidth and so
            // cover the kernel's reach on both sides of t.
            for (long k = center - halfWidth + 1; k <= center + halfWidth; k++) {
                if (k < input.start || k >= input.start + input.length) {
                    // Before the start and after the end the signal is silence.
                    continue;
                }
                // The kernel is symmetric, so only the absolute distance is used. Distances that
                // reach past the last table slot are skipped.
                double pos = Math.abs(t - k) * TABLE_STEPS;
                int i = (int) pos;
                if (i + 1 >= kernel.length) {
                    continue;
                }
                float frac = (float) (pos - i);
                float weight = kernel[i] + (kernel[i + 1] - kernel[i]) * frac;
                // indexOf turns the absolute frame number k into the offset of that frame's first
                // channel in buffer.
                int base = input.indexOf(k);
                for (int c = 0; c < channels; c++) {
                    frame[c] += input.buffer[base + c] * weight;
                }
            }
            output.addFrame(frame, 0);
            outputCount++;
        }
        // Keeps only what the next outputs can still reach.
        long keepFrom = (long) Math.floor(outputCount * ratio) - halfWidth;
        // Old frames are dropped only once more than 65536 are no longer needed, so trimming
        // happens in large batches rather than on every block.
        if (keepFrom - input.start > 65536) {
            input.discardBefore(keepFrom);
        }
    }
}
