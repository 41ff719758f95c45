package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for androidx.media3.common.audio.BaseAudioProcessor: the output-buffer bookkeeping of a
 * 16-bit PCM stage of an AudioProcessorChain. The player sets the stream's format with setFormat
 * before the chain's setup; input and output then have that rate and channel count.
 */
public abstract class BaseAudioProcessor implements BufferProcessor {
    public int sampleRate;
    public int channelCount;
    private ByteBuffer buffer = EMPTY;
    private ByteBuffer output = EMPTY;
    private boolean inputEnded;

    public void setFormat(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }

    @Override
    public final void configure(StreamOffset stream) {
        output = EMPTY;
        inputEnded = false;
        onFlush();
    }

    @Override
    public boolean isActive() {
        // This is always true here, whereas Media3's isActive is false until configure sets an
        // output format.
        return true;
    }

    @Override
    public final void signalEnd() {
        inputEnded = true;
    }

    @Override
    public final ByteBuffer getOutput() {
        ByteBuffer out = output;
        output = EMPTY;
        return out;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && output == EMPTY && !hasPendingOutput();
    }

    protected final boolean inputEnded() {
        return inputEnded;
    }

    /** Output still held back (e.g. a silence being measured), given out after the input ends. */
    protected boolean hasPendingOutput() {
        return false;
    }

    protected void onFlush() {
    }

    /**
     * An empty little/native-order buffer of at least size bytes that becomes the next output;
     * the caller fills it and flips it. The chain queues input only once the last output is read,
     * so the buffer can be reused.
     */
    protected final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        output = buffer;
        return buffer;
    }
}
