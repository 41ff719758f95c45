/*
 * Appends float blocks to one backing array, and reclaims the consumed front of the array before
 * growing it.
 */
package unnamed;

/** A growable FIFO of float samples: samples[readIndex..writeIndex) are queued. */
public final class SampleQueue {
    public float[] samples = new float[0];
    public int readIndex;
    public int writeIndex;

    public void append(float[] src, int count) {
        // The array is rearranged only when the new block would run past its end.
        if (writeIndex + count > samples.length) {
            int held = writeIndex - readIndex;
            // Compacts first and grows only when the held part plus the new part do not fit.
            float[] target = held + count > samples.length
                    ? new float[Math.max(samples.length * 2, held + count)] : samples;
            System.arraycopy(samples, readIndex, target, 0, held);
            samples = target;
            readIndex = 0;
            writeIndex = held;
        }
        System.arraycopy(src, 0, samples, writeIndex, count);
        writeIndex += count;
    }
}
