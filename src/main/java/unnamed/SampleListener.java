package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

/**
 * Playing backwards (ReverseAudioJob), the decode's sample callback: appends the samples to the
 * WAV as 16-bit PCM, counts the frames and reports the progress (decoding is most of the work, at
 * most ten times a second).
 */
public final class SampleListener implements cp0 {
    /** The share of the whole job done when decoding ends; reversing the file is the rest. */
    static final float DECODE_SHARE = 0.9f;
    static final long REPORT_EVERY_MS = 100L;

    public final IntHolder channels;
    /** A byte buffer reused from call to call. */
    public final ObjectHolder chunk;
    public final ObjectHolder wavFile;
    public final LongHolder frames;
    public final LongHolder expectedBytes;
    /** When progress was last reported (SystemClock.elapsedRealtime). */
    public final LongHolder lastReported;
    public final PlacementStep progress;

    public SampleListener(IntHolder channels, ObjectHolder chunk, ObjectHolder wavFile, LongHolder frames,
            LongHolder expectedBytes, LongHolder lastReported, PlaybackController controller, PlacementStep progress) {
        this.channels = channels;
        this.chunk = chunk;
        this.wavFile = wavFile;
        this.frames = frames;
        this.expectedBytes = expectedBytes;
        this.lastReported = lastReported;
        this.progress = progress;
    }

    @Override
    public Object i(Object samples, Object count) {
        float[] data = (float[]) samples;
        int n = (Integer) count * channels.value;
        byte[] bytes = (byte[]) chunk.value;
        if (bytes.length < n * 2) {
            bytes = new byte[n * 2];
            chunk.value = bytes;
        }
        for (int i = 0; i < n; i++) {
            // Little-endian, as WAV stores it.
            int sample = AudioMath.toPcm16(data[i]);
            bytes[2 * i] = (byte) sample;
            bytes[2 * i + 1] = (byte) (sample >> 8);
        }
        try {
            ((RandomAccessFile) wavFile.value).write(bytes, 0, n * 2);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        frames.value += (Integer) count;
        long now = SystemClock.elapsedRealtime();
        if (expectedBytes.value > 0L && now - lastReported.value >= REPORT_EVERY_MS) {
            lastReported.value = now;
            float done = Math.min(1f, frames.value * channels.value * 2f / expectedBytes.value);
            progress.apply(done * DECODE_SHARE);
        }
        return Unit.INSTANCE;
    }
}
