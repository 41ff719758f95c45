/*
 * For each decoded block, writes the samples to the WAV writer, adds to the frame count and
 * reports progress at a limited rate based on elapsed time.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Playing backwards (ReverseAudioJob), the decode's sample callback: appends the samples to the
 * WAV through FormatListener's WavFileWriter (which keeps its own buffer, so chunk goes unused),
 * counts the frames and reports the progress (decoding is most of the work, at most ten times a
 * second).
 */
public final class SampleListener implements Function2 {
    /** The share of the whole job done when decoding ends; reversing the file is the rest. */
    static final float DECODE_SHARE = 0.9f;
    static final long REPORT_EVERY_MS = 100L;

    /**
     * These are shared holders, so values that other parts of the job set are read fresh on each
     * call.
     */
    public final IntHolder channels;
    public final ObjectHolder wavFile;
    public final LongHolder frames;
    public final LongHolder expectedBytes;
    /** When progress was last reported (SystemClock.elapsedRealtime). */
    public final LongHolder lastReported;
    public final Function1 progress;

    public SampleListener(IntHolder channels, ObjectHolder chunk, ObjectHolder wavFile, LongHolder frames,
            LongHolder expectedBytes, LongHolder lastReported, PlaybackController controller, Function1 progress) {
        this.channels = channels;
        this.wavFile = wavFile;
        this.frames = frames;
        this.expectedBytes = expectedBytes;
        this.lastReported = lastReported;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object samples, Object count) {
        ((WavFileWriter) wavFile.value).writeSamples((float[]) samples, (Integer) count);
        frames.value += (Integer) count;
        long now = SystemClock.elapsedRealtime();
        // No report is made until the expected size is known to be positive, which also keeps the
        // division below from dividing by zero.
        if (expectedBytes.value > 0L && now - lastReported.value >= REPORT_EVERY_MS) {
            lastReported.value = now;
            // This assumes 2 bytes per sample. For example, 44100 frames of 2 channels give 176400
            // of 352800 expected bytes, which is 0.5 and is reported as 0.45. The clamp keeps
            // decoding from reporting more than 0.9.
            float done = Math.min(1f, frames.value * channels.value * 2f / expectedBytes.value);
            progress.apply(done * DECODE_SHARE);
        }
        return Unit.INSTANCE;
    }
}
