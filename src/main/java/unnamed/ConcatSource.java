/*
 * Plays several sources as one stream: process runs each source's own process in turn, sends its
 * format through a per-source handler and its samples through a converter into the caller's sink,
 * and progress() reports how far the join is. currentIndex and progress are updated as it goes,
 * and out is set only while process runs.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * The plain join: the sources one after another, with `duration` ms of silence before each one
 * after the first, as stereo at the first source's rate. MediaMenuContent kind 0 handles each
 * source's format (it builds the channel and rate conversion) and ComposeLambda kind 3 its samples.
 */
public final class ConcatSource implements AudioSource, SampleSink {
    /** The pause between two files in ms. */
    public final int duration;
    public final List sources;
    public int currentIndex;
    /** How far the current source is, 0..1 (0.5 while its length is unknown). */
    public float progress;
    // The sink of the running process call: converted samples and pauses go there.
    private Function2 out;

    public ConcatSource(int spacingMs, List sources) {
        this.duration = spacingMs;
        this.sources = sources;
    }

    /** How far the whole join is, 0..1. */
    public float progress() {
        int count = sources.size();
        // Example: 4 sources with the third half done give (2 + 0.5) / 4 = 0.625; an empty list
        // counts as done.
        return count == 0 ? 1.0f : Math.min(1.0f, (currentIndex + progress) / count);
    }

    @Override
    public void process(Function3 onFormat, Function2 sink, Function0 isCancelled) throws IOException, AudioReadException {
        out = sink;
        // Shared by every source's format handler: whether the format was sent, and its rate.
        BooleanHolder started = new BooleanHolder();
        IntHolder rate = new IntHolder();
        try {
            for (int i = 0; i < sources.size(); i++) {
                // Checked before each source; a cancel returns at once and skips the flush of the
                // remaining sources.
                if ((Boolean) isCancelled.invoke()) {
                    return;
                }
                currentIndex = i;
                progress = 0.0f;
                // total and pipeline are new for each source, as each has its own length and
                // converter.
                LongHolder total = new LongHolder();
                ObjectHolder pipeline = new ObjectHolder();
                MediaMenuContent format = new MediaMenuContent(total, started, rate, onFormat, this, this, pipeline, this, (byte) 0);
                ComposeLambda samples = new ComposeLambda(pipeline, new LongHolder(), this, total, (byte) 3);
                ((AudioSource) sources.get(i)).process(format::invoke, samples::invoke, isCancelled);
                // Stages that hold samples back (the resampler) hand on the rest at the end.
                Pipeline converter = (Pipeline) pipeline.value;
                // The pipeline stays null when the source sent no format, and then there is
                // nothing to flush.
                if (converter != null) {
                    converter.flush();
                }
            }
            // Setting currentIndex to the count makes progress() report 1.
            currentIndex = sources.size();
            progress = 0.0f;
        } finally {
            // Cleared even on failure, so a finished join holds no reference to the caller's sink.
            out = null;
        }
    }

    /** Converted samples and pauses, already stereo at the output rate. */
    @Override
    public void write(float[] samples, int frames) {
        // Valid only during process; out is null at any other time.
        out.invoke(samples, frames);
    }
}
