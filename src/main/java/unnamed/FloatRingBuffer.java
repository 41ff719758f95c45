/*
 * Holds a variable-length run of floats in a growable array, moving the held floats to the front
 * or into a larger array only when more space is needed at the end.
 */
package unnamed;

/** A sliding window of floats: buffer[start .. start+count) are held; callers advance start. */
public final class FloatRingBuffer {
    public float[] buffer = new float[0];
    public int start;
    public int count;

    /** Makes room for n more floats after the held ones, compacting and growing as needed. */
    public void reserve(int n) {
        if (start + count + n <= buffer.length) {
            return;
        }
        // With length 8, start 5, count 2 and n 3 the floats fit once moved to the front, so the
        // same array is reused; with count 6 and n 4 a new array of 16 is made.
        float[] target = count + n > buffer.length ? new float[Math.max(buffer.length * 2, count + n)] : buffer;
        // When target is buffer itself the ranges overlap, which System.arraycopy handles.
        System.arraycopy(buffer, start, target, 0, count);
        buffer = target;
        start = 0;
    }
}
