/*
 * Applies automatic gain to interleaved float audio by gathering frames into blocks of sampleRate
 * / 100 frames and handling each full block in processBlock. For each block it measures mean power
 * and keeps a noise floor: the running minimum of the current 50-block window together with the
 * minimums of up to six earlier windows. Blocks well above that floor feed an average power. Once
 * 50 such blocks have been counted, that average sets a target gain. The gain moves toward the
 * target, is ramped across the block, and the clipped result is written to the output. flush
 * handles a final partial block.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class AdaptiveGainProcessor extends AudioProcessor {

    public final int channelCount;
    public final int blockSize;
    public final float[] buffer;

    /**
     * Number of frames now held in buffer. It stays below blockSize between calls, because a full
     * block is processed and this is reset at once.
     */
    public int pendingCount;

    public float gain;
    public float minPower;
    public int windowCounter;
    /**
     * Ring of window minimums indexed by historyIndex. Slots that are still Float.MAX_VALUE never
     * lower the noise floor.
     */
    public final float[] minPowerHistory;
    public int historyIndex;
    public float emaPower;
    public int sampleCount;

    public AdaptiveGainProcessor(int sampleRate, int channelCount) {
        super(channelCount, channelCount);
        this.channelCount = channelCount;
        // At 48000 Hz this gives 480 frames, about 10 ms. Rates below 100 would divide to 0, and
        // max raises that to 1.
        this.blockSize = Math.max(1, sampleRate / 100);
        this.buffer = new float[blockSize * channelCount];

        this.gain = 1.0f;
        this.minPower = Float.MAX_VALUE;
        this.minPowerHistory = new float[6];
        for (int i = 0; i < 6; i++) {
            minPowerHistory[i] = Float.MAX_VALUE;
        }
    }

    @Override
    public final void flush() {
        if (pendingCount > 0) {
            processBlock(pendingCount);
        }
        pendingCount = 0;
    }

    @Override
    public final void process(float[] input, int frameCount) {
        input.getClass();
        int framesProcessed = 0;
        while (framesProcessed < frameCount) {
            // The copy is capped by the room left in the block. With blockSize 480, 400 frames
            // pending and 200 input frames, 80 frames fill the block, it is processed, and the
            // next pass copies the other 120.
            int space = blockSize - pendingCount;
            int remaining = frameCount - framesProcessed;
            int copy = Math.min(space, remaining);

            ArrayOps.copyInto(
                    input,
                    buffer,
                    pendingCount * channelCount,
                    framesProcessed * channelCount,
                    (framesProcessed + copy) * channelCount);

            pendingCount += copy;
            framesProcessed += copy;

            if (pendingCount == blockSize) {
                processBlock(blockSize);
                pendingCount = 0;
            }
        }
    }

    public final void processBlock(int frameCount) {
        int sampleTotal = frameCount * channelCount;

        float sumSquares = 0f;
        for (int i = 0; i < sampleTotal; i++) {
            float sample = buffer[i];
            sumSquares += sample * sample;
        }
        // sampleTotal is zero only when frameCount is zero, and flush calls this only with a
        // positive count.
        float blockPower = sumSquares / sampleTotal;

        if (blockPower < minPower) {
            minPower = blockPower;
        }

        float noiseFloor = minPower;
        for (float candidate : minPowerHistory) {
            if (candidate < noiseFloor) {
                noiseFloor = candidate;
            }
        }

        windowCounter++;
        if (windowCounter == 50) {
            minPowerHistory[historyIndex] = minPower;
            historyIndex = (historyIndex + 1) % minPowerHistory.length;
            minPower = Float.MAX_VALUE;
            windowCounter = 0;
        }

        // Only blocks at least ten times the noise floor and above 1e-6 update emaPower. For the
        // first 150 such blocks it is an exact running mean; after that each block has a fixed
        // weight of 1/150.
        if (blockPower > noiseFloor * 10f && blockPower > 1.0E-6f) {
            sampleCount++;
            emaPower += (blockPower - emaPower) / Math.min(sampleCount, 150);
        }

        float targetGain;
        if (sampleCount < 50) {
            targetGain = gain;
        } else {
            // The target brings the average RMS toward 0.1. An emaPower of 0.0001 (RMS 0.01) gives
            // 10, passed through coerceIn with bounds 0.5 and 10.
            targetGain = RangesKt.coerceIn(0.1f / (float) Math.sqrt(emaPower), 0.5f, 10.0f);
        }

        // Gain rises by 2% of the gap per block but falls by 10%, so loud input is pulled down
        // faster than quiet input is boosted. For example, gain 1 with target 10 becomes 1.18.
        float smoothed = gain + ((targetGain > gain ? 0.02f : 0.1f) * (targetGain - gain));

        for (int idx = 0; idx < frameCount; idx++) {
            // Ramps linearly from the old gain so the last frame gets exactly smoothed. With 4
            // frames, gain 1 and smoothed 2, the factors are 1.25, 1.5, 1.75 and 2.
            float blended = gain + (((idx + 1) * (smoothed - gain)) / frameCount);
            int frameStart = idx * channelCount;
            for (int ch = 0; ch < channelCount; ch++) {
                int pos = frameStart + ch;
                buffer[pos] = AudioMath.clip(buffer[pos] * blended);
            }
        }

        gain = smoothed;
        getOutput().write(buffer, frameCount);
    }
}
