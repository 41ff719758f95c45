package unnamed;

/**
 * "Remove vocals (karaoke)" for stereo: the part of each bin that both channels share (the
 * centre of the mix, where the singer usually is) is taken out of both channels, weighted by how
 * alike the channels are in that bin. Below 120 Hz (bass, kick) and above 10 kHz the centre is
 * kept. What is panned to the sides stays in stereo. The counterpart of SpectralProcessor.
 */
public final class VocalRemover extends AudioProcessor {
    public final int fftSize;
    public final int hopSize;
    public final int binCount;
    public final float[] window;
    public final FftEngine fft;
    public final float[] leftRe;
    public final float[] leftIm;
    public final float[] rightRe;
    public final float[] rightIm;
    public final float[] leftIn;
    public final float[] rightIn;
    public final float[] leftOut;
    public final float[] rightOut;
    public final float[] curve;
    public final float[] previousGains;
    public int writePos;
    public int latencyLeft;
    public long totalIn;
    public long totalOut;
    public boolean finished;
    public final FrameCollector output;

    public VocalRemover(int sampleRate) {
        super(2, 2);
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
        leftRe = new float[size];
        leftIm = new float[size];
        rightRe = new float[size];
        rightIm = new float[size];
        leftIn = new float[size];
        rightIn = new float[size];
        leftOut = new float[size];
        rightOut = new float[size];
        curve = new float[binCount];
        for (int k = 0; k < binCount; k++) {
            double hz = (double) k * sampleRate / size;
            // Full removal between 200 Hz and 8 kHz, ramps at both ends.
            double c = hz < 120 ? 0 : hz < 200 ? (hz - 120) / 80 : hz <= 8000 ? 1 : hz < 10000 ? (10000 - hz) / 2000 : 0;
            curve[k] = (float) c;
        }
        previousGains = new float[binCount];
        writePos = size - hopSize;
        latencyLeft = size - hopSize;
        output = new FrameCollector(2, new SampleSource(this, (byte) 0));
    }

    @Override
    public void process(float[] samples, int frames) {
        totalIn += frames;
        for (int i = 0; i < frames; i++) {
            leftIn[writePos] = samples[2 * i];
            rightIn[writePos] = samples[2 * i + 1];
            if (++writePos == fftSize) {
                frame();
            }
        }
    }

    @Override
    public void flush() {
        finished = true;
        while (totalOut < totalIn) {
            java.util.Arrays.fill(leftIn, writePos, fftSize, 0f);
            java.util.Arrays.fill(rightIn, writePos, fftSize, 0f);
            writePos = fftSize;
            frame();
        }
        output.flush();
    }

    private void frame() {
        for (int i = 0; i < fftSize; i++) {
            leftRe[i] = leftIn[i] * window[i];
            rightRe[i] = rightIn[i] * window[i];
            leftIm[i] = 0f;
            rightIm[i] = 0f;
        }
        fft.transform(leftRe, leftIm, false);
        fft.transform(rightRe, rightIm, false);
        for (int k = 0; k < binCount; k++) {
            float lr = leftRe[k], li = leftIm[k], rr = rightRe[k], ri = rightIm[k];
            // 1 when the channels are identical in this bin, 0 when opposite or unrelated.
            float alike = 2f * (lr * rr + li * ri) / (lr * lr + li * li + rr * rr + ri * ri + 1e-12f);
            float g = Math.max(0f, alike) * curve[k];
            g = 0.5f * g + 0.5f * previousGains[k];
            previousGains[k] = g;
            float centreRe = 0.5f * (lr + rr) * g;
            float centreIm = 0.5f * (li + ri) * g;
            leftRe[k] = lr - centreRe;
            leftIm[k] = li - centreIm;
            rightRe[k] = rr - centreRe;
            rightIm[k] = ri - centreIm;
        }
        for (int k = 1; k < fftSize / 2; k++) {
            leftRe[fftSize - k] = leftRe[k];
            leftIm[fftSize - k] = -leftIm[k];
            rightRe[fftSize - k] = rightRe[k];
            rightIm[fftSize - k] = -rightIm[k];
        }
        leftIm[0] = leftIm[fftSize / 2] = rightIm[0] = rightIm[fftSize / 2] = 0f;
        fft.transform(leftRe, leftIm, true);
        fft.transform(rightRe, rightIm, true);
        for (int i = 0; i < fftSize; i++) {
            leftOut[i] += leftRe[i] * window[i] * 0.5f;
            rightOut[i] += rightRe[i] * window[i] * 0.5f;
        }
        for (int i = 0; i < hopSize; i++) {
            if (latencyLeft > 0) {
                latencyLeft--;
            } else if (!finished || totalOut < totalIn) {
                output.add(leftOut[i]);
                output.add(rightOut[i]);
                totalOut++;
            }
        }
        System.arraycopy(leftOut, hopSize, leftOut, 0, fftSize - hopSize);
        System.arraycopy(rightOut, hopSize, rightOut, 0, fftSize - hopSize);
        java.util.Arrays.fill(leftOut, fftSize - hopSize, fftSize, 0f);
        java.util.Arrays.fill(rightOut, fftSize - hopSize, fftSize, 0f);
        System.arraycopy(leftIn, hopSize, leftIn, 0, fftSize - hopSize);
        System.arraycopy(rightIn, hopSize, rightIn, 0, fftSize - hopSize);
        writePos = fftSize - hopSize;
    }
}
