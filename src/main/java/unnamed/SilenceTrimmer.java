/*
 * Drops silence from the start and end of a float audio stream and passes sound through unchanged.
 * Input is gathered into fixed chunks of sampleRate / 100 frames, and each full chunk goes to
 * processChunk. processChunk holds silent chunks in a queue and releases them only when a louder
 * chunk follows. flush pushes out a final partial chunk, then keeps at most maxQueuedChunks of
 * trailing silence, and only if sound was heard.
 */
package unnamed;

import java.util.Arrays;

public final class SilenceTrimmer extends AudioProcessor {
    public final int channelCount;
    public final int chunkFrames;
    public final int maxQueuedChunks;
    public final float silenceThreshold;
    public final FloatDeque queue;
    public float[] buffer;
    public int pendingFrames;
    public boolean hasSeenSound;

    public SilenceTrimmer(int sampleRate, int channelCount) {
        super(channelCount, channelCount);
        this.channelCount = channelCount;
        // A chunk is a hundredth of the sample rate, with a minimum of one frame. For example,
        // 48000 Hz gives 480 frames.
        this.chunkFrames = Math.max(1, sampleRate / 100);
        this.maxQueuedChunks = Math.max(1, 15);
        // A peak level below 10^-2.5, about 0.00316 of full scale, counts as silence.
        this.silenceThreshold = (float) Math.pow(10.0d, -2.5d);
        this.queue = new FloatDeque();
        this.buffer = new float[this.chunkFrames * channelCount];
    }

    @Override
    public final void process(float[] input, int length) {
        int n;
        for (int sampleIndex = 0; sampleIndex < length; sampleIndex += n) {
            int chunkFrames = this.chunkFrames;
            // Takes only as many frames as the current chunk still lacks. With 480-frame chunks,
            // 100 frames pending and 1000 input frames, the first step copies 380 frames.
            n = Math.min(chunkFrames - this.pendingFrames, length - sampleIndex);
            // ArrayOps.copyRange: dst floats[pending_offset..] <- input floats[sample_offset..]
            ArrayOps.copyInto(
                input,
                this.buffer,
                this.pendingFrames * this.channelCount,
                sampleIndex * this.channelCount,
                (sampleIndex + n) * this.channelCount
            );
            this.pendingFrames += n;
            if (this.pendingFrames == this.chunkFrames) {
                processChunk(this.buffer);
                // A fresh array is needed because processChunk may keep the filled one in the
                // queue.
                this.buffer = new float[this.chunkFrames * this.channelCount];
                this.pendingFrames = 0;
            }
        }
    }

    @Override
    public final void flush() {
        int pendingFrames = this.pendingFrames;
        int chunkFrames = this.chunkFrames;
        // A partial chunk is expanded to full chunk length before it is processed.
        if (pendingFrames > 0) {
            float[] filled = Arrays.copyOf(this.buffer, pendingFrames * this.channelCount);
            float[] padded = new float[chunkFrames * this.channelCount];
            ArrayOps.copy(filled, padded, 14);
            processChunk(padded);
            this.pendingFrames = 0;
        }
        if (this.hasSeenSound) {
            int emitted = 0;
            while (!this.queue.isEmpty() && emitted < this.maxQueuedChunks) {
                float[] chunk = this.queue.removeFirst();
                getOutput().write(chunk, chunkFrames);
                emitted++;
            }
        }
        this.queue.clear();
    }

    public final void processChunk(float[] chunk) {
        float peak = 0.0f;
        for (float sample : chunk) {
            peak = Math.max(peak, Math.abs(sample));
        }
        if (peak < this.silenceThreshold) {
            this.queue.addLast(chunk);
            // Before any sound, only the latest maxQueuedChunks silent chunks are kept, so leading
            // silence is cut to at most 15 chunks. After sound, the queue grows until the next
            // loud chunk.
            if (!this.hasSeenSound && this.queue.size > this.maxQueuedChunks) {
                this.queue.removeFirst();
                return;
            }
            return;
        }
        this.hasSeenSound = true;
        // Queued silence is written first, so gaps inside the sound keep their length and order.
        while (!this.queue.isEmpty()) {
            float[] queued = this.queue.removeFirst();
            getOutput().write(queued, this.chunkFrames);
        }
        getOutput().write(chunk, this.chunkFrames);
    }
}
