/*
 * Runs audio buffers through an ordered set of processors, keeping only those that report
 * themselves active. setup configures each processor with a long offset that active processors
 * transform in turn, then caches every active processor's output buffer in outputs. feed moves
 * data forward: stage 0 reads the caller's buffer, and each later stage reads the previous stage's
 * cached output. setup must run before feed or isEnded, because outputs starts as an empty array.
 * Two chains are equal when they hold the same processor instances in the same order.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AudioProcessorChain {
    public final ImmutableList processors;
    public final ArrayList<BufferProcessor> activeProcessors;
    public ByteBuffer[] outputs;
    public boolean inputEnded;

    public AudioProcessorChain(ImmutableList chain) {
        this.processors = chain;
        this.activeProcessors = new ArrayList<>();
        this.outputs = new ByteBuffer[0];
        StreamFormat format = StreamFormat.DEFAULT;
        this.inputEnded = false;
    }

    public final void setup() {
        StreamOffset start = StreamOffset.INITIAL;
        ArrayList<BufferProcessor> active = this.activeProcessors;
        active.clear();
        this.inputEnded = false;
        // The offset begins at the initial value and is passed along, so each processor is
        // configured with the value left by the active processors before it.
        long offset = start.value;
        for (int i = 0; i < this.processors.size(); i++) {
            BufferProcessor processor = (BufferProcessor) this.processors.get(i);
            // Every processor is configured, inactive ones included, but only an active one
            // changes the offset and joins the active list.
            processor.configure(new StreamOffset(offset));
            if (processor.isActive()) {
                offset = processor.transform(offset);
                // A transform may not produce a negative offset; the check fails setup at the
                // first processor that does.
                Checks.require(offset >= 0L);
                active.add(processor);
            }
        }
        // The array is sized to the active list, so outputs[i] always belongs to
        // activeProcessors.get(i).
        this.outputs = new ByteBuffer[active.size()];
        for (int i = 0; i <= getLastIndex(); i++) {
            this.outputs[i] = active.get(i).getOutput();
        }
    }

    /**
     * Returns -1 when no processor is active, and the loops that run up to this index then do
     * nothing.
     */
    public final int getLastIndex() {
        return this.outputs.length - 1;
    }

    public final boolean isEnded() {
        // Short-circuits on inputEnded first; once it is true, at least one processor must be
        // active, or get(-1) throws.
        return this.inputEnded && this.activeProcessors.get(getLastIndex()).isEnded() && !this.outputs[getLastIndex()].hasRemaining();
    }

    public final boolean hasActiveProcessors() {
        return !this.activeProcessors.isEmpty();
    }

    // Passes data through the active processors until none of them makes progress.
    public final void feed(ByteBuffer buffer) {
        boolean progress = true;
        while (progress) {
            progress = false;
            for (int i = 0; i <= getLastIndex(); i++) {
                // A stage is touched only after its cached output has been drained, so unread
                // output is never replaced.
                if (!this.outputs[i].hasRemaining()) {
                    ArrayList<BufferProcessor> active = this.activeProcessors;
                    BufferProcessor processor = active.get(i);
                    // When an ended stage has nothing left to hand on, the next stage is told that
                    // its input has ended. The last stage has no successor, so nothing is
                    // signalled for it.
                    if (processor.isEnded()) {
                        if (!this.outputs[i].hasRemaining() && i < getLastIndex()) {
                            active.get(i + 1).signalEnd();
                        }
                    } else {
                        // Stage 0 gets the shared EMPTY buffer once the caller's buffer is
                        // drained, so that it can still flush output.
                        ByteBuffer input = i > 0 ? this.outputs[i - 1] : buffer.hasRemaining() ? buffer : BufferProcessor.EMPTY;
                        long remaining = input.remaining();
                        processor.queueInput(input);
                        this.outputs[i] = processor.getOutput();
                        // A pass counts as progress if input was consumed or output appeared. For
                        // example, if remaining was 100 before queueInput and is 40 after, 60
                        // bytes were taken and another pass runs. The loop stops after a full pass
                        // in which no stage does either.
                        if (remaining - input.remaining() > 0 || this.outputs[i].hasRemaining()) {
                            progress = true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioProcessorChain)) {
            return false;
        }
        // Processors are compared by reference (!=), not with equals, after checking that the two
        // lists have the same size.
        ImmutableList thatList = ((AudioProcessorChain) other).processors;
        ImmutableList thisList = this.processors;
        if (thisList.size() != thatList.size()) {
            return false;
        }
        for (int i = 0; i < thisList.size(); i++) {
            if (thisList.get(i) != thatList.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.processors.hashCode();
    }
}
