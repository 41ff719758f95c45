/*
 * Declares the encoder contract: interleaved frames go to writeSamples, then finish() completes
 * the output.
 */
package unnamed;

import java.io.IOException;

/** Writes interleaved float PCM to an output format; finish() completes the file. */
public interface PcmEncoder {
    void writeSamples(float[] samples, int frames);

    void finish() throws IOException;
}
