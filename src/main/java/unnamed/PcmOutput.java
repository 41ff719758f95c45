/*
 * Pairs an encoder with the buffered file it writes into, passing samples straight through and
 * tying completion to closing that file.
 */
package unnamed;

import java.io.IOException;

/** An encoder writing into a file: finishing completes the encoder, then writes out and closes the file. */
public final class PcmOutput implements PcmEncoder {
    public final PcmEncoder encoder;
    public final BufferedFileWriter file;

    public PcmOutput(PcmEncoder encoder, BufferedFileWriter file) {
        this.encoder = encoder;
        this.file = file;
    }

    @Override
    public void writeSamples(float[] samples, int frames) {
        encoder.writeSamples(samples, frames);
    }

    @Override
    public void finish() throws IOException {
        // The encoder finishes first so its closing bytes are buffered before the flush; the close
        // runs even if either step throws.
        try {
            encoder.finish();
            file.flush();
        } finally {
            file.file.close();
        }
    }
}
