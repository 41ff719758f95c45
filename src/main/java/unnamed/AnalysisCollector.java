/*
 * Collects decoded blocks for tempo analysis. All of its working state lives in the holder objects
 * passed in, so it is shared with the code that built them. Each call averages the channels into
 * the reused mono buffer, hands the block to the analysis if one is set, then adds to the frame
 * count and updates progress.
 */
package unnamed;

/**
 * The sink of the join's analysis pass: mixes each block down to mono, feeds it to the track's
 * OnsetAnalysis and reports how far the track is read as the analyzer's stepProgress.
 */
public final class AnalysisCollector implements Function2 {
    public final ObjectHolder chunk;
    public final IntHolder channels;
    public final ObjectHolder analysis;
    public final LongHolder read;
    public final TempoAnalyzer analyzer;
    public final LongHolder total;

    public AnalysisCollector(ObjectHolder chunk, IntHolder channels, ObjectHolder analysis, LongHolder read,
                             TempoAnalyzer analyzer, LongHolder total) {
        this.chunk = chunk;
        this.channels = channels;
        this.analysis = analysis;
        this.read = read;
        this.analyzer = analyzer;
        this.total = total;
    }

    @Override
    public Object invoke(Object samples, Object frames) {
        float[] interleaved = (float[]) samples;
        int count = ((Number) frames).intValue();
        // Kept at least 1, so a channel count of 0 still divides safely and takes one sample per
        // frame.
        int channelCount = Math.max(1, this.channels.value);
        // The mono buffer is reused and grows only when a block is longer than any before.
        float[] mono = (float[]) this.chunk.value;
        if (mono.length < count) {
            mono = new float[count];
            this.chunk.value = mono;
        }
        for (int frame = 0; frame < count; frame++) {
            float sum = 0.0f;
            for (int channel = 0; channel < channelCount; channel++) {
                sum += interleaved[frame * channelCount + channel];
            }
            // An average rather than a sum: stereo samples of 0.8 and 0.4 give 0.6, so mono stays
            // in the same range as the input.
            mono[frame] = sum / channelCount;
        }
        OnsetAnalysis onsets = (OnsetAnalysis) this.analysis.value;
        // With no analysis set, the block only counts toward progress.
        if (onsets != null) {
            onsets.add(mono, count);
        }
        this.read.value += count;
        long totalFrames = this.total.value;
        // An unknown length (0) shows half way, as the other sources do.
        this.analyzer.stepProgress = totalFrames > 0L ? Math.min(1.0f, (float) this.read.value / totalFrames) : 0.5f;
        return Unit.INSTANCE;
    }
}
