/*
 * One-method interface that SampleSource implements to pass blocks from one stage to the next.
 */
package unnamed;

/** Receives interleaved float PCM: `frames` frames from the start of `samples`. */
public interface SampleSink {
    void write(float[] samples, int frames);
}
