/*
 * Keeps a sliding window of interleaved frames keyed by absolute frame number. append and advance
 * add real or silent frames at the end, growing the array by doubling. discardBefore drops frames
 * from the front and moves start forward, so indexOf stays valid for any frame in the window.
 */
package unnamed;

/**
 * Interleaved float frames addressed by absolute frame number: frames start .. start+length-1
 * are held. OnsetDetector appends at the end and discards from the front.
 */
public final class FrameBuffer {
    public final int channels;
    public float[] buffer = new float[0];
    public long start;
    public int length;

    public FrameBuffer(int channels) {
        this.channels = channels;
    }

    public void append(float[] samples, int frames) {
        ensure(frames);
        System.arraycopy(samples, 0, buffer, length * channels, frames * channels);
        length += frames;
    }

    /** Appends frames of silence (the padding that lets the last input be processed). */
    public void advance(int frames) {
        ensure(frames);
        // The zero fill is needed because the array past length may still hold old samples.
        java.util.Arrays.fill(buffer, length * channels, (length + frames) * channels, 0f);
        length += frames;
    }

    public void discardBefore(long frame) {
        // Clamped to 0..length: a frame before start drops nothing, and one past the end empties
        // the window.
        int drop = (int) Math.min(length, Math.max(0, frame - start));
        if (drop == 0) {
            return;
        }
        System.arraycopy(buffer, drop * channels, buffer, 0, (length - drop) * channels);
        start += drop;
        length -= drop;
    }

    /** Index in buffer of the first sample of an absolute frame. */
    public int indexOf(long frame) {
        // With 2 channels and start 100, frame 103 is at index 6; frames outside the window give
        // indices outside the held data.
        return (int) (frame - start) * channels;
    }

    private void ensure(int frames) {
        int needed = (length + frames) * channels;
        if (needed > buffer.length) {
            buffer = java.util.Arrays.copyOf(buffer, Math.max(needed, buffer.length * 2));
        }
    }
}
