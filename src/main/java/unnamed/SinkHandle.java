/*
 * Closes the writer's file when invoked and returns Unit.
 */
package unnamed;

import java.io.IOException;

/** Cleanup of a failed output (kind 21): closes its file. Closing twice is harmless. */
public final class SinkHandle implements Function0 {
    public final BufferedFileWriter sink;
    public final byte kind;

    public SinkHandle(BufferedFileWriter sink, byte kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            sink.file.close();
        } catch (IOException e) {
            // invoke declares no checked exception, so the IOException is wrapped as unchecked.
            throw new java.io.UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
