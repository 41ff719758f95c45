/*
 * Time-stretches interleaved audio by windowed overlap-add: each block adds a Hann-windowed span
 * of windowSize frames into accum and emits its first halfWindow frames. Input advances by ratio *
 * halfWindow per block, or by a rate fed back from rateController. processBlock searches ±margin
 * around that target for the offset whose mono mixdown best correlates with the continuation of
 * the previous block. process appends input and runs blocks while hasEnoughInput holds, flush
 * drains the rest, and trimBuffer discards input that no later block can read.
 */
package unnamed;

import java.util.Arrays;

public final class OnsetDetector extends AudioProcessor {
    /**
     * Input-to-output speed ratio; flush caps the output at inputLength / ratio frames.
     */
    public final double ratio;
    public final Function2 rateController;
    public final int channels;
    public final int windowSize;
    public final int halfWindow;
    public final double timeScale;
    public final int margin;
    public final float[] window;
    public final FrameBuffer buffer;
    public final float[] accum;
    public final FrameCollector outputBuffer;

    /**
     * Input frame position chosen by the previous block; its natural continuation starts
     * halfWindow frames later.
     */
    public long lastOffset;
    public long outputCount;
    public long maxOutputs;
    public float[] overlap;
    /**
     * Accumulated input position in frames when rateController is set; scaleTime uses it in place
     * of offset * timeScale.
     */
    public double rate;
    /**
     * Counts processed blocks, not frames; scaleTime maps it to an input frame position.
     */
    public long inputPos;
    public long inputLength;

    @Override
    public final void flush() {
        // Without a controller the output length is fixed here: e.g. 88200 input frames at ratio
        // 2.0 allow 44100 output frames. The buffer is advanced by windowSize until a block fits.
        if (this.rateController == null) {
            this.maxOutputs = (long) Math.rint(this.inputLength / this.ratio);
            while (this.outputCount < this.maxOutputs) {
                while (!this.hasEnoughInput()) {
                    this.buffer.advance(this.windowSize);
                }
                this.processBlock();
                this.trimBuffer();
            }
        } else while (this.scaleTime(this.inputPos) < this.inputLength) {
            while (!this.hasEnoughInput()) {
                this.buffer.advance(this.windowSize);
            }
            this.processBlock();
            this.trimBuffer();
        }
        this.outputBuffer.flush();
    }

    /**
     * Discards input before the earliest frame the next block may read, which is either its lowest
     * search candidate or the previous block's continuation. It waits until more than 16384 frames
     * can be discarded, so the buffer is not shifted after every block.
     */
    public final void trimBuffer() {
        long target = this.scaleTime(this.inputPos);
        long windowEnd = this.lastOffset + (long) this.halfWindow;
        long cutoff = Math.min(target - (long) this.margin, windowEnd);
        FrameBuffer frameBuffer = this.buffer;
        long start = frameBuffer.start;
        if (cutoff - start > 16384) {
            frameBuffer.discardBefore(cutoff);
        }
    }

    public final long scaleTime(long offset) {
        // With a controller the argument is ignored and the running rate is used; without one,
        // ratio 1.0, halfWindow 705 and block 3 give frame 2115.
        return this.rateController == null ? (long) Math.rint((double) offset * this.timeScale) : (long) Math.rint(this.rate);
    }

    public final boolean hasEnoughInput() {
        long windowEnd = this.lastOffset + (long) this.windowSize;
        long scaledPos = this.scaleTime(this.inputPos);
        long margin = (long) this.margin;
        FrameBuffer frameBuffer = this.buffer;
        long start = frameBuffer.start;
        long end = frameBuffer.length + start;
        // The buffer must cover the farthest candidate's full window, target + margin +
        // windowSize, and the previous block's continuation, which ends at lastOffset +
        // windowSize.
        return scaledPos + margin + (long) this.windowSize <= end && windowEnd <= end;
    }

    /**
     * Correlates halfWindow samples of the candidate at inputIndex with the reference at
     * overlapIndex, taking every step-th sample, and divides by the square root of the candidate's
     * energy only; starting the energy at 1e-9 prevents division by zero on silence.
     */
    public final float correlation(int inputIndex, int overlapIndex, int step) {
        float sum = 0.0F;
        float norm = 1.0E-9F;
        int i = 0;
        while (i < this.halfWindow) {
            float v = this.overlap[inputIndex + i];
            sum += this.overlap[overlapIndex + i] * v;
            norm += v * v;
            i += step;
        }
        return sum / (float) Math.sqrt(norm);
    }

    // Searches near the requested position for the offset that best matches the previous
    // window's continuation, then overlap-adds the windowed block into the output.
    public final void processBlock() {
        long bestOffset = 0;
        float[] input = this.buffer.buffer;
        // The first block has no previous block to match, so it reads from offset 0 without
        // searching.
        if (this.inputPos != 0) {
            long requested = this.scaleTime(this.inputPos);
            long nextWindowStart = this.lastOffset + (long) this.halfWindow;
            long minOffset = Math.max(this.buffer.start, requested - (long) this.margin);
            long maxOffset = requested + (long) this.margin;
            // The region spans every candidate and the reference continuation, so one mixdown
            // serves all correlations. Example: target 2115, margin 441 and previous offset 1410
            // with halfWindow 705 give candidates 1674 to 2556 and a region from 1674 to 3261.
            long windowStart = Math.min(minOffset, nextWindowStart);
            long windowEnd = Math.max(maxOffset, nextWindowStart) + (long) this.halfWindow;
            int windowSize = (int) (windowEnd - windowStart);
            // Reused between blocks and reallocated only when a larger region is needed.
            float[] mixedOverlap = this.overlap;
            if (mixedOverlap.length < windowSize) {
                mixedOverlap = new float[windowSize];
                this.overlap = mixedOverlap;
            }
            int i;
            // Mono input is copied directly; otherwise the channels of each frame are summed into
            // one value.
            if (this.channels == 1) {
                ArrayOps.copyInto(input, mixedOverlap, 0, this.buffer.indexOf(windowStart), this.buffer.indexOf(windowStart) + windowSize);
            } else {
                i = this.buffer.indexOf(windowStart);
                for (int j = 0; j < windowSize; j++) {
                    float sum = 0.0F;
                    for (int c = 0; c < this.channels; c++) sum += input[i + c];
                    mixedOverlap[j] = sum;
                    i += this.channels;
                }
            }
            i = (int) (nextWindowStart - windowStart);
            bestOffset = Math.max(minOffset, requested);
            float bestScore = Float.NEGATIVE_INFINITY;
            // Coarse pass: every 4th candidate, correlating every 4th sample.
            long offset = minOffset;
            while (offset <= maxOffset) {
                float score = this.correlation((int) (offset - windowStart), i, 4);
                if (score > bestScore) {
                    bestScore = score;
                    bestOffset = offset;
                }
                offset += 4L;
            }
            long coarseBest = bestOffset;
            // Fine pass: every candidate within 3 frames of the coarse best, using every sample
            // and clamped to the search range.
            offset = Math.max(minOffset, coarseBest - 3L);
            bestScore = Float.NEGATIVE_INFINITY;
            while (offset <= Math.min(maxOffset, coarseBest + 3L)) {
                float score = this.correlation((int) (offset - windowStart), i, 1);
                if (score > bestScore) {
                    bestScore = score;
                    bestOffset = offset;
                }
                offset += 1L;
            }
        }
        input = this.buffer.buffer;
        int baseIndex = this.buffer.indexOf(bestOffset);
        int i;
        int c;
        // Adds the windowed frames into accum; periodic Hann windows at a half-window hop sum to
        // unit gain where blocks overlap.
        for (i = 0; i < this.windowSize; i++) {
            float w = this.window[i];
            for (c = 0; c < this.channels; c++) this.accum[i * this.channels + c] += input[baseIndex + i * this.channels + c] * w;
        }
        // Emits the finished first half; frames beyond maxOutputs are dropped, but the block still
        // advances.
        for (i = 0; i < this.halfWindow; i++) {
            if (this.outputCount < this.maxOutputs) {
                this.outputBuffer.addFrame(this.accum, i * this.channels);
                this.outputCount++;
            }
        }
        i = this.channels * this.windowSize;
        // Shifts the unfinished second half to the front and zeroes the rest, ready for the next
        // block's overlap.
        ArrayOps.copyInto(this.accum, this.accum, 0, this.channels * this.halfWindow, i);
        c = (this.windowSize - this.halfWindow) * this.channels;
        Arrays.fill(this.accum, c, i, 0.0F);
        this.lastOffset = bestOffset;
        this.inputPos++;
        if (this.rateController != null) {
            double result = ((Number) this.rateController.invoke(this.outputCount, (long) this.rate)).doubleValue();
            // The controller's factor is clamped to 0.2 to 5.0, so each block advances the input
            // by 0.2 to 5 half-windows.
            this.rate += MathUtil.clamp(result, 0.2D, 5.0D) * (double) this.halfWindow;
        }
    }

    public OnsetDetector(int sampleRate, int channels, double ratio, Function2 rateController) {
        super(channels, channels);
        this.ratio = ratio;
        this.rateController = rateController;
        this.channels = channels;
        // The window is about 32 ms, rounded down to an even frame count so that halfWindow is
        // exact; at 44100 Hz this gives windowSize 1410, halfWindow 705 and margin 441.
        this.windowSize = (int) (0.032 * sampleRate) / 2 * 2;
        this.halfWindow = this.windowSize / 2;
        this.timeScale = this.ratio * this.halfWindow;
        this.margin = (int) (0.01 * sampleRate);
        this.window = new float[this.windowSize];
        // Hann window
        for (int i = 0; i < this.windowSize; i++) this.window[i] = (float) (0.5 - 0.5 * Math.cos(2.0 * Math.PI * i / this.windowSize));
        this.buffer = new FrameBuffer(channels);
        this.accum = new float[this.windowSize * channels];
        this.outputBuffer = new FrameCollector(channels, new SampleSource(this, (byte) 19));
        this.overlap = new float[0];
        this.maxOutputs = Long.MAX_VALUE;
    }

    @Override
    public final void process(float[] samples, int length) {
        this.buffer.append(samples, length);
        this.inputLength += length;
        while (this.hasEnoughInput()) this.processBlock();
        this.trimBuffer();
    }

}
