package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for androidx.media3.common.audio.AudioProcessor: one stage of an
 * {@link AudioProcessorChain}. Input is queued, processed output is read from getOutput().
 */
public interface BufferProcessor {
    /** An empty buffer, for "no more input" and "no output". */
    ByteBuffer EMPTY = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Flushes for a new stream whose position starts at stream.value (microseconds). */
    void configure(StreamOffset stream);

    /** Whether the stage changes the audio; inactive stages are skipped. */
    boolean isActive();

    /** The duration after this stage, for an input duration in microseconds. */
    default long transform(long durationUs) {
        return durationUs;
    }

    void queueInput(ByteBuffer input);

    /** No input follows; remaining output is produced. */
    void signalEnd();

    /** The processed output not read yet; EMPTY when there is none. */
    ByteBuffer getOutput();

    /** Whether input ended and all output was read. */
    boolean isEnded();
}
