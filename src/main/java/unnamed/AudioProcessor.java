/*
 * Base class for processing stages. A subclass implements process and, if it holds data back,
 * flush, and it writes its output through getOutput(). outputBlock supplies a reusable buffer of
 * frames × outputChannels floats, and getOutput fails loudly until downstream has been set.
 */
package unnamed;

/**
 * DSP stage base (the one class behind AudioProcessor, SampleStage, BaseProcessor and Stage).
 *
 * API:
 * - new Stage(inputChannels, outputChannels): fixed channel counts of the interleaved float PCM
 *   going in and coming out (samples in -1..1).
 * - process(samples, frames): takes `frames` interleaved frames; may emit any number of frames
 *   (now or later) to getOutput().write(out, outFrames). It must not keep `samples`.
 * - flush(): end of stream: emits everything still held (tails, partial blocks). Called once.
 * - downstream: where output goes; set by Pipeline (or a parent stage) before the first process.
 * A stage is built for one stream and used once.
 */
public abstract class AudioProcessor {
    public final int inputChannels;
    public final int outputChannels;
    public SampleSink downstream;
    /**
     * Starts empty, so the first outputBlock call allocates.
     */
    private float[] block = new float[0];

    protected AudioProcessor(int inputChannels, int outputChannels) {
        this.inputChannels = inputChannels;
        this.outputChannels = outputChannels;
    }

    public abstract void process(float[] samples, int frames);

    /** Stages that hold nothing back have nothing to emit at the end. */
    public void flush() {
    }

    /** The stage's output block, reused between calls (the next stage keeps none of it). */
    protected final float[] outputBlock(int frames) {
        // For example, 512 frames of stereo output needs 1024 floats. The array only grows, so a
        // short block after a long one reuses it.
        int n = frames * outputChannels;
        if (block.length < n) {
            block = new float[n];
        }
        return block;
    }

    public final SampleSink getOutput() {
        SampleSink out = downstream;
        // A stage writing before it is wired is a programming error, not a silent drop.
        if (out == null) {
            throw new IllegalStateException("Stage has no output");
        }
        return out;
    }
}
