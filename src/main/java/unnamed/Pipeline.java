/*
 * Links the stages once at construction by setting each stage's downstream, so write only feeds
 * the first stage and each stage pushes its output onward. flush drains the stages front to back,
 * once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A chain of stages ending in a sink. Each stage's output feeds the next stage; the last one
 * feeds `out`. An empty chain passes samples straight to `out`.
 */
public final class Pipeline implements SampleSink {
    public final List<AudioProcessor> stages;
    public final SampleSink out;
    public boolean flushed;

    public Pipeline(List stages, int inputChannels, SampleSink out) {
        this.stages = new ArrayList<>(stages);
        this.out = out;
        int channels = inputChannels;
        // Example: input 2 into a 2-to-1 stage, then a 1-to-1 stage, passes; a second stage
        // expecting 2 channels would throw.
        for (int i = 0; i < this.stages.size(); i++) {
            AudioProcessor stage = this.stages.get(i);
            // Channel counts must line up, or samples would be misread as other frames.
            if (stage.inputChannels != channels) {
                throw new IllegalArgumentException("Stage " + i + " expects " + stage.inputChannels
                        + " channels but gets " + channels);
            }
            channels = stage.outputChannels;
            // The next stage's process method, or the final sink for the last stage.
            stage.downstream = i + 1 < this.stages.size() ? this.stages.get(i + 1)::process : out;
        }
    }

    @Override
    public void write(float[] samples, int frames) {
        // Zero or negative frame counts are dropped before reaching any stage.
        if (frames <= 0) {
            return;
        }
        if (stages.isEmpty()) {
            out.write(samples, frames);
        } else {
            stages.get(0).process(samples, frames);
        }
    }

    /** Ends the stream: each stage in order emits what it holds, so tails pass through the rest. */
    public void flush() {
        // Repeat calls do nothing, so no stage emits its tail twice.
        if (flushed) {
            return;
        }
        flushed = true;
        for (AudioProcessor stage : stages) {
            stage.flush();
        }
    }
}
