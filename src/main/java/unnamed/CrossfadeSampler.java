/*
 * Splits an incoming interleaved stereo stream into three regions, based on the shared position
 * counter. Frames before fadeLength are crossfaded against previousTail and written out. Frames
 * from there up to tailStart are written unchanged. Frames from tailStart up to end are saved in a
 * growable tail buffer. All counters live in holder objects, so state carries across write calls
 * and the caller sees the updated position, tailCount and finished flag. Once position reaches
 * end, the rest of every call is dropped.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

/**
 * Stereo sample sink. Frames before fadeLength are blended with the previous tail:
 *   output = input * sin(t) + previousTail * cos(t)
 * where t = position / fadeLength * PI/2.
 * Frames up to tailStart are passed on to the writer; frames from tailStart up to end
 * are collected in tailBuffer.
 */
public final class CrossfadeSampler implements SampleSink {
    /**
     * Frame index of the next incoming frame; every branch of write that consumes frames advances
     * it by the number consumed.
     */
    public final LongHolder position;
    public final LongHolder end;
    public final BooleanHolder finished;
    public final LongHolder tailStart;
    public final ObjectHolder tailBuffer;
    public final IntHolder tailCount;
    public final TempoAnalyzer writer;
    public final int fadeLength;
    public final ObjectHolder mixBuffer;
    /**
     * Indexed as framePosition * 2 + channel during the fade, so it must hold at least fadeLength
     * interleaved frames.
     */
    public final float[] previousTail;
    public final Function2 callback;
    public final ObjectHolder writerState;

    public CrossfadeSampler(LongHolder position, LongHolder end, BooleanHolder finished, LongHolder tailStart, ObjectHolder tailBuffer, IntHolder tailCount, TempoAnalyzer writer, int fadeLength, ObjectHolder mixBuffer, float[] previousTail, Function2 callback, ObjectHolder writerState) {
        this.position = position;
        this.end = end;
        this.finished = finished;
        this.tailStart = tailStart;
        this.tailBuffer = tailBuffer;
        this.tailCount = tailCount;
        this.writer = writer;
        this.fadeLength = fadeLength;
        this.mixBuffer = mixBuffer;
        this.previousTail = previousTail;
        this.callback = callback;
        this.writerState = writerState;
    }

    @Override
    public final void write(float[] samples, int frameCount) {
        int done = 0;
        // Each pass handles a run of frames that stays in one region, so a buffer that crosses a
        // region boundary is split across several passes.
        while (done < frameCount) {
            LongHolder position = this.position;
            long current = position.value;
            long endValue = end.value;
            // Checked first: past end, the remaining input is discarded without advancing
            // position, and finished is set.
            if (current >= endValue) {
                this.finished.value = true;
                done = frameCount;
                continue;
            }
            LongHolder tailStart = this.tailStart;
            long tailStartValue = tailStart.value;
            if (current >= tailStartValue) {
                // Capped at end - current so no frame past end is stored; for example, 10 frames
                // left with end - current = 4 stores 4, and the next pass sets finished.
                int count = (int) Math.min(frameCount - done, endValue - current);
                ObjectHolder tailBuffer = this.tailBuffer;
                Object buffer = tailBuffer.value;
                float[] bufferArray = (float[]) buffer;
                int length = bufferArray.length;
                IntHolder tailCount = this.tailCount;
                // Two floats per stereo frame; when the buffer grows, its capacity at least
                // doubles, so repeated small writes rarely copy.
                int required = (tailCount.value + count) * 2;
                if (length < required) {
                    buffer = Arrays.copyOf(bufferArray, Math.max(bufferArray.length * 2, required));
                    tailBuffer.value = buffer;
                }
                ArraysKt.copyInto(samples, (float[]) buffer, tailCount.value * 2, done * 2, (done + count) * 2);
                tailCount.value += count;
                position.value += (long) count;
                done += count;
                continue;
            }
            int fadeLength = this.fadeLength;
            long fadeEnd = fadeLength;
            TempoAnalyzer writer = this.writer;
            Function2 callback = this.callback;
            ObjectHolder writerState = this.writerState;
            if (current < fadeEnd) {
                // Limited by the remaining input, the fade end and tailStart, so a fade run never
                // reaches into the tail region.
                int count = (int) Math.min((int) Math.min(frameCount - done, fadeEnd - current), tailStart.value - current);
                if (count < 1) {
                    count = 1;
                }
                ObjectHolder mixBuffer = this.mixBuffer;
                int length = ((float[]) mixBuffer.value).length;
                int required = count * 2;
                // The mix buffer is replaced rather than copied because every slot used below is
                // overwritten.
                if (length < required) {
                    mixBuffer.value = new float[required];
                }
                for (int frame = 0; frame < count; frame++) {
                    long framePosition = frame + current;
                    // The angle runs from 0 to PI/2 across the fade; with fadeLength 100 and
                    // position 50 it is PI/4, giving both gains about 0.707, while at position 0
                    // the output equals previousTail alone.
                    double angle = (double) framePosition / fadeLength * Math.PI / 2.0;
                    float fadeIn = (float) Math.sin(angle);
                    float fadeOut = (float) Math.cos(angle);
                    for (int channel = 0; channel < 2; channel++) {
                        float[] mixed = (float[]) mixBuffer.value;
                        float incoming = samples[(done + frame) * 2 + channel] * fadeIn;
                        mixed[frame * 2 + channel] = previousTail[(int) (2L * framePosition + channel)] * fadeOut + incoming;
                    }
                }
                TempoAnalyzer.writeSamples(callback, writerState, writer, (float[]) mixBuffer.value, 0, count);
                position.value += (long) count;
                done += count;
                continue;
            }
            // Pass-through region: frames go straight from samples, starting at frame done, up to
            // tailStart.
            int count = (int) Math.min(frameCount - done, tailStartValue - current);
            TempoAnalyzer.writeSamples(callback, writerState, writer, samples, done, count);
            position.value += (long) count;
            done += count;
        }
    }
}
