/*
 * An overlap-add framework that runs subclasses' spectral shaping over interleaved sample blocks.
 * process copies each channel into input and calls frame() each time a full window has arrived.
 * frame() windows and transforms every channel, lets shape() edit the lower half, mirrors it so
 * the inverse is real, inverse-transforms, windows again and accumulates into overlap. It then
 * emits one hop of finished samples to output and shifts the buffers by a hop. flush pads with
 * zeros until every input sample has come out, and the output length is trimmed to equal the input
 * length.
 */
package unnamed;

/**
 * Short-time spectral processing of one or two channels: square-root Hann windows of about 46 ms
 * with a hop of a quarter, before the transform and again after the inverse, so unchanged spectra
 * give back the input exactly (after the latency, which is removed). Subclasses change bins
 * 0..size/2 of each channel in shape(); the upper half is mirrored from them.
 * SpectralProcessor can't be the base: it is final, its framing fused with its own weighting.
 */
public abstract class SpectralStage extends AudioProcessor {
    public final int sampleRate;
    public final int channels;
    public final int fftSize;
    public final int hopSize;
    public final int binCount;
    public final float[] window;
    public final FftEngine fft;
    public final float[][] re;
    public final float[][] im;
    public final float[][] input;
    public final float[][] overlap;
    public int writePos;
    public int latencyLeft;
    public long totalIn;
    public long totalOut;
    public boolean finished;
    public final FrameCollector output;

    protected SpectralStage(int sampleRate, int channels) {
        super(channels, channels);
        this.sampleRate = sampleRate;
        this.channels = channels;
        // fftSize is the smallest power of two of at least 64 that is not below sampleRate ×
        // 0.046. At 44100 Hz the target is 2028.6, giving fftSize 2048, hopSize 512 and binCount
        // 1025. At 48000 Hz the target is 2208, so 2048 is too small and fftSize becomes 4096.
        int size = 64;
        while (size < sampleRate * 0.046) {
            size *= 2;
        }
        fftSize = size;
        hopSize = size / 4;
        binCount = size / 2 + 1;
        window = new float[size];
        for (int i = 0; i < size; i++) {
            // The square root of a periodic Hann window, applied both before the transform and
            // after the inverse, so that each sample is weighted by Hann in total.
            window[i] = (float) Math.sqrt(0.5 - 0.5 * Math.cos(2 * Math.PI * i / size));
        }
        fft = new FftEngine(size);
        re = new float[channels][size];
        im = new float[channels][size];
        input = new float[channels][size];
        overlap = new float[channels][size];
        // Input starts as zeros with only the last hop left to fill, so the first frame runs after
        // hopSize samples. Its window then covers fftSize - hopSize virtual zeros before sample 0.
        writePos = size - hopSize;
        // Output that lags the input by fftSize - hopSize samples is discarded. At fftSize 2048
        // that is 1536 samples, the first three hops, so the fourth frame emits input samples
        // 0..511 with all four overlapping windows summed.
        latencyLeft = size - hopSize;
        output = new FrameCollector(channels, new SampleSource(this, (byte) 0));
    }

    /** Changes the spectra of one frame: re[channel]/im[channel] of bins 0..fftSize/2. */
    protected abstract void shape(float[][] re, float[][] im);

    @Override
    public void process(float[] samples, int frames) {
        // totalIn counts frames, not interleaved samples, and flush compares it with totalOut.
        totalIn += frames;
        for (int i = 0; i < frames; i++) {
            for (int c = 0; c < channels; c++) {
                input[c][writePos] = samples[i * channels + c];
            }
            if (++writePos == fftSize) {
                frame();
            }
        }
    }

    @Override
    public void flush() {
        finished = true;
        // Each pass pads the unfilled tail with zeros and forces a frame, until the emitted count
        // reaches the input count. For example, with 100 input frames at fftSize 2048, three
        // forced frames only use up the latency and the fourth emits the 100 frames. With no input
        // the loop never runs.
        while (totalOut < totalIn) {
            for (float[] in : input) {
                java.util.Arrays.fill(in, writePos, fftSize, 0f);
            }
            writePos = fftSize;
            frame();
        }
        output.flush();
    }

    private void frame() {
        for (int c = 0; c < channels; c++) {
            for (int i = 0; i < fftSize; i++) {
                re[c][i] = input[c][i] * window[i];
                im[c][i] = 0f;
            }
            fft.transform(re[c], im[c], false);
        }
        shape(re, im);
        for (int c = 0; c < channels; c++) {
            float[] r = re[c], m = im[c], o = overlap[c];
            // Bins size-k are set to the conjugate of bins k, so the spectrum is Hermitian and the
            // inverse transform is real. This is why shape() only has to change bins 0..fftSize/2.
            for (int k = 1; k < fftSize / 2; k++) {
                r[fftSize - k] = r[k];
                m[fftSize - k] = -m[k];
            }
            // The imaginary parts of DC and Nyquist are forced to zero, since a real signal cannot
            // have them and shape() may have set them.
            m[0] = 0f;
            m[fftSize / 2] = 0f;
            fft.transform(r, m, true);
            // Squared windows at a quarter hop add up to 2, hence the 0.5.
            for (int i = 0; i < fftSize; i++) {
                o[i] += r[i] * window[i] * 0.5f;
            }
        }
        for (int i = 0; i < hopSize; i++) {
            if (latencyLeft > 0) {
                latencyLeft--;
            } else if (!finished || totalOut < totalIn) {
                for (float[] o : overlap) {
                    // Adds one value per channel for each frame, so output receives interleaved
                    // samples.
                    output.add(o[i]);
                }
                totalOut++;
            }
        }
        for (int c = 0; c < channels; c++) {
            // Moves the buffers along by one hop. The vacated tail of overlap is cleared for the
            // next frame's sum. The input tail is overwritten by the next hopSize incoming frames,
            // which start at writePos.
            System.arraycopy(overlap[c], hopSize, overlap[c], 0, fftSize - hopSize);
            java.util.Arrays.fill(overlap[c], fftSize - hopSize, fftSize, 0f);
            System.arraycopy(input[c], hopSize, input[c], 0, fftSize - hopSize);
        }
        writePos = fftSize - hopSize;
    }
}
