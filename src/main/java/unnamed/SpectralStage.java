package unnamed;

/**
 * Mono short-time spectral processing: square-root Hann windows of about 46 ms with a hop of a
 * quarter, before the transform and again after the inverse, so unchanged spectra give back the
 * input exactly (after the latency, which is removed). Subclasses change bins 0..size/2 in
 * shape(); the upper half is mirrored from them.
 */
public abstract class SpectralStage extends AudioProcessor {
    public final int sampleRate;
    public final int fftSize;
    public final int hopSize;
    public final int binCount;
    public final float[] window;
    public final FftEngine fft;
    public final float[] re;
    public final float[] im;
    public final float[] input;
    public final float[] overlap;
    public int writePos;
    public int latencyLeft;
    public long totalIn;
    public long totalOut;
    public boolean finished;
    public final FrameCollector output;

    protected SpectralStage(int sampleRate) {
        super(1, 1);
        this.sampleRate = sampleRate;
        int size = 64;
        while (size < sampleRate * 0.046) {
            size *= 2;
        }
        fftSize = size;
        hopSize = size / 4;
        binCount = size / 2 + 1;
        window = new float[size];
        for (int i = 0; i < size; i++) {
            window[i] = (float) Math.sqrt(0.5 - 0.5 * Math.cos(2 * Math.PI * i / size));
        }
        fft = new FftEngine(size);
        re = new float[size];
        im = new float[size];
        input = new float[size];
        overlap = new float[size];
        writePos = size - hopSize;
        latencyLeft = size - hopSize;
        output = new FrameCollector(1, new SampleSource(this, (byte) 0));
    }

    /** Changes the spectrum of one frame: re/im of bins 0..fftSize/2. */
    protected abstract void shape(float[] re, float[] im);

    @Override
    public void process(float[] samples, int frames) {
        totalIn += frames;
        for (int i = 0; i < frames; i++) {
            input[writePos++] = samples[i];
            if (writePos == fftSize) {
                frame();
            }
        }
    }

    @Override
    public void flush() {
        finished = true;
        while (totalOut < totalIn) {
            java.util.Arrays.fill(input, writePos, fftSize, 0f);
            writePos = fftSize;
            frame();
        }
        output.flush();
    }

    private void frame() {
        for (int i = 0; i < fftSize; i++) {
            re[i] = input[i] * window[i];
            im[i] = 0f;
        }
        fft.transform(re, im, false);
        shape(re, im);
        for (int k = 1; k < fftSize / 2; k++) {
            re[fftSize - k] = re[k];
            im[fftSize - k] = -im[k];
        }
        im[0] = 0f;
        im[fftSize / 2] = 0f;
        fft.transform(re, im, true);
        // Squared windows at a quarter hop add up to 2, hence the 0.5.
        for (int i = 0; i < fftSize; i++) {
            overlap[i] += re[i] * window[i] * 0.5f;
        }
        for (int i = 0; i < hopSize; i++) {
            if (latencyLeft > 0) {
                latencyLeft--;
            } else if (!finished || totalOut < totalIn) {
                output.add(overlap[i]);
                totalOut++;
            }
        }
        System.arraycopy(overlap, hopSize, overlap, 0, fftSize - hopSize);
        java.util.Arrays.fill(overlap, fftSize - hopSize, fftSize, 0f);
        System.arraycopy(input, hopSize, input, 0, fftSize - hopSize);
        writePos = fftSize - hopSize;
    }
}
