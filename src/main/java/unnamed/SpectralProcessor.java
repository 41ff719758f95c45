/*
 * Stereo processor that analyses both channels with a square-root Hann window at 75 percent
 * overlap and keeps energy in bins where the channels are strongly correlated. It writes the
 * summed result as identical left and right samples. process buffers interleaved frames into
 * leftInput and rightInput and calls processFrame each time a frame is full; processFrame emits
 * hopSize output frames and shifts its buffers by hopSize. delayRemaining drops the startup
 * latency, and flush zero-pads until the output count matches the input count.
 */
package unnamed;

import java.util.Arrays;

public final class SpectralProcessor extends AudioProcessor {
    public final int binCount;
    public final float[] gainCurve;
    public final float[] leftImag;
    public final float[] rightInput;
    public final float[] leftInput;
    public final int sampleRate;
    public final FftEngine fft;
    public final int hopSize;
    public final float[] rightReal;
    public boolean finished;
    public final int fftSize;
    public int delayRemaining;
    public final float[] outBuf;
    public final float[] prevGain;
    public final float[] leftReal;
    public final FrameCollector sink;
    public long totalIn;
    public long totalOut;
    public final float[] window;
    public int writePos;
    public final float[] rightImag;

    public SpectralProcessor(int sampleRateHz) {
        super(2, 2);

        int size = 64;
        this.sampleRate = sampleRateHz;
        // Smallest power of two (at least 64) covering about 46 ms of audio.
        while (true) {
            int rate = sampleRate;
            if (((double) size) >= ((double) rate) * 0.046d) {
                break;
            }
            size *= 2;
        }
        this.fftSize = size;
        // A quarter-frame hop; a size of 2048 gives a hop of 512 and 1025 bins.
        this.hopSize = fftSize / 4;
        this.binCount = (fftSize / 2) + 1;
        float[] windowValues = new float[fftSize];

        for (int n = 0; n < this.fftSize; n++) {
            double cos = Math.cos((((double) n) * 6.283185307179586d) / ((double) fftSize));
            // Square root of a Hann window, applied at analysis and again at synthesis so the
            // product is a Hann window.
            windowValues[n] = (float) Math.sqrt((double) 0.5f - (cos * ((double) 0.5f)));
        }
        window = windowValues;
        fft = new FftEngine(fftSize);
        leftReal = new float[fftSize];
        leftImag = new float[fftSize];
        rightReal = new float[fftSize];
        rightImag = new float[fftSize];
        leftInput = new float[fftSize];
        rightInput = new float[fftSize];
        // The input starts with fftSize - hopSize zeros treated as already buffered, so the first
        // frame is processed after hopSize input frames.
        writePos = fftSize - hopSize;
        outBuf = new float[fftSize];
        prevGain = new float[binCount];
        float[] curve = new float[this.binCount];

        // Gain per bin: 0.05 below 90 Hz, a ramp from 90 to 180 Hz with a floor of 0.05, 1 up to 8
        // kHz, then a linear fall to 0.25 at 12 kHz and 0.25 above; 135 Hz gives 0.5 and 10 kHz
        // gives 0.625.
        for (int bin = 0; bin < binCount; bin++) {
            double frequency = (((double) bin) * ((double) sampleRate)) / ((double) fftSize);
            float f = 1.0f;
            if (!(frequency < 90.0d)) {
                f = frequency < 180.0d ? MathUtil.clamp((float) ((frequency - 90.0d) / 90.0d), 0.05f, 1.0f) : frequency > 12000.0d ? 0.25f : frequency > 8000.0d ? (float) (1.0d - (((frequency - 8000.0d) / 4000.0d) * ((double) (1.0f - 0.25f)))) : 1.0f;
            } else {
                f = 0.05f;
            }
            curve[bin] = f;
        }
        gainCurve = curve;
        sink = new FrameCollector(2, new SampleSource(this, (byte) 9));
        // Skips the first fftSize - hopSize output samples, which come from the zero-filled start,
        // so output lines up with input.
        delayRemaining = fftSize - hopSize;
    }

    @Override
    public final void flush() {
        // Lets processFrame stop emitting once totalOut reaches totalIn, so the padding tail is
        // not output.
        finished = true;
        while (this.totalOut < this.totalIn) {
            // Zeros the rest of the frame and processes it; each pass emits at most hopSize
            // frames.
            for (int i = writePos; i < this.fftSize; i++) {
                leftInput[i] = 0.0f;
                rightInput[i] = 0.0f;
            }
            writePos = fftSize;
            processFrame();
        }
        sink.flush();
    }

    @Override
    public final void process(float[] input, int frames) {
        totalIn += (long) frames;
        for (int i = 0; i < frames; i++) {
            int pos = writePos;
            // Interleaved stereo: frame i has left at 2i and right at 2i + 1.
            leftInput[pos] = input[i * 2];
            rightInput[pos] = input[(i * 2) + 1];
            int next = pos + 1;
            writePos = next;
            if (next == fftSize) {
                processFrame();
            }
        }
    }

    public final void processFrame() {
        for (int i = 0; i < fftSize; i++) {
            leftReal[i] = leftInput[i] * window[i];
            leftImag[i] = 0.0f;
            rightReal[i] = rightInput[i] * window[i];
            rightImag[i] = 0.0f;
        }
        fft.transform(leftReal, leftImag, false);
        fft.transform(rightReal, rightImag, false);
        for (int bin = 0; bin < binCount; bin++) {
            // Normalized correlation of both channels, mapped from [0.75, 1] to [0, 1].
            float coherence = MathUtil.clamp((((((2.0f * ((leftImag[bin] * rightImag[bin]) + (leftReal[bin] * rightReal[bin]))) / (((rightImag[bin] * rightImag[bin]) + ((rightReal[bin] * rightReal[bin]) + ((leftImag[bin] * leftImag[bin]) + (leftReal[bin] * leftReal[bin])))) + 1.0E-12f)) - 0.75f) / (1.0f - 0.75f))), 0.0f, 1.0f);
            // Squared coherence times the frequency curve: a coherence of 0.9 maps to 0.6, giving
            // a gain of 0.36 where the curve is 1.
            float gain = (coherence * coherence) * gainCurve[bin];
            float previous = prevGain[bin];
            // Rising gains move halfway to the new value and falling gains a quarter of the way:
            // 0.2 then 0.6 gives 0.4, and 0.6 then 0.2 gives 0.5.
            if (gain > previous) {
                previous *= 0.5f;
                gain *= 0.5f;
            } else {
                previous *= 0.75f;
                gain *= 0.25f;
            }
            prevGain[bin] = previous + gain;
            float scale = prevGain[bin] * 0.5f;
            // The smoothed gain, halved, scales the sum of both spectra into the left arrays,
            // which carry the mono result from here on.
            leftReal[bin] = (leftReal[bin] + rightReal[bin]) * scale;
            leftImag[bin] = (leftImag[bin] + rightImag[bin]) * scale;
        }
        // Mirrors the bins as complex conjugates so the inverse transform gives a real signal;
        // bins 0 and fftSize/2 are their own mirrors.
        for (int bin = 1; bin < fftSize / 2; bin++) {
            leftReal[this.fftSize - bin] = leftReal[bin];
            leftImag[this.fftSize - bin] = -leftImag[bin];
        }
        fft.transform(leftReal, leftImag, true);
        for (int i = 0; i < fftSize; i++) {
            // Overlap-add; a squared Hann window at quarter hops sums to 2, which the 0.5 factor
            // cancels.
            outBuf[i] = outBuf[i] + ((leftReal[i] * window[i]) * 0.5f);
        }
        // The first hopSize samples receive no further overlap; each becomes one stereo frame with
        // equal channels, scaled by 1.2 and clipped.
        for (int i = 0; i < hopSize; i++) {
            float value = outBuf[i];
            if (delayRemaining > 0) {
                delayRemaining--;
            } else if (!finished || this.totalOut < this.totalIn) {
                this.totalOut++;
                float sample = AudioMath.clip(value * 1.2f);
                sink.add(sample);
                sink.add(sample);
            }
        }
        // Shifts output and both inputs left by one hop, zeros the freed output tail, and reopens
        // the input for the next hopSize frames.
        ArrayOps.copyInto(outBuf, outBuf, 0, hopSize, fftSize);
        int size = fftSize;
        int keep = size - hopSize;
        Arrays.fill(outBuf, keep, size, 0.0f);
        ArrayOps.copyInto(leftInput, leftInput, 0, hopSize, fftSize);
        ArrayOps.copyInto(rightInput, rightInput, 0, hopSize, fftSize);
        this.writePos = keep;
    }
}
