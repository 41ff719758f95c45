package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Splits interleaved input into one mono stage per channel, then re-interleaves their outputs
 * through per-channel queues and a collector.
 */
public final class ChannelSplitProcessor extends AudioProcessor {
    public final ArrayList<AudioProcessor> processors;
    public final ArrayList<SampleQueue> queues;
    public float[] scratch;
    public final FrameCollector collector;

    /**
     * i is the channel count. action is invoked i times, once per channel, and every stage it
     * returns must be 1-in, 1-out, or construction throws IllegalArgumentException.
     */
    public ChannelSplitProcessor(int i, Function0 action) {
        super(i, i);
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add((AudioProcessor) action.invoke());
        }
        this.processors = arrayList;
        ArrayList arrayList2 = new ArrayList(i);
        for (int i3 = 0; i3 < i; i3++) {
            SampleQueue queue = new SampleQueue();
            // Queues and scratch start with room for 4096 samples.
            queue.samples = new float[4096];
            arrayList2.add(queue);
        }
        this.queues = arrayList2;
        this.scratch = new float[4096];
        this.collector = new FrameCollector(i, new SampleSource(this, (byte) 26));
        ArrayList<AudioProcessor> arrayList3 = this.processors;
        int size = arrayList3.size();
        int i4 = 0;
        int i5 = 0;
        while (i4 < size) {
            Object obj = arrayList3.get(i4);
            i4++;
            int i6 = i5 + 1;
            // i5 can only be negative after int overflow.
            if (i5 < 0) {
                Requirements.indexOverflow();
                throw null;
            }
            AudioProcessor stage = (AudioProcessor) obj;
            // Each per-channel processor must be mono in and mono out
            if (stage.inputChannels == 1 && stage.outputChannels == 1) {
                // Each stage's output is tagged with its channel index.
                stage.downstream = new ChannelOutput(this, i5);
                i5 = i6;
            } else {
                Requirements.illegalArgument("Failed requirement.");
                throw null;
            }
        }
    }

    @Override
    public final void flush() {
        // Finishes every channel first so their last samples reach the queues before they are
        // drained and flushed.
        ArrayList<AudioProcessor> arrayList = this.processors;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((AudioProcessor) obj).flush();
        }
        drainBuffers();
        this.collector.flush();
    }

    @Override
    public final void process(float[] fArr, int i) {
        fArr.getClass();
        // Scratch only grows to the largest frame count seen; it never shrinks.
        if (this.scratch.length < i) {
            this.scratch = new float[i];
        }
        int i2 = 0;
        while (true) {
            int i3 = this.inputChannels;
            if (i2 >= i3) {
                break;
            }
            for (int i4 = 0; i4 < i; i4++) {
                // Deinterleaves: frame i4 of channel i2 sits at i4*channels + i2. With 2 channels,
                // channel 1 takes indices 1, 3, 5 and so on.
                this.scratch[i4] = fArr[(i4 * i3) + i2];
            }
            this.processors.get(i2).process(this.scratch, i);
            i2++;
        }
        drainBuffers();
    }

    /**
     * Emits only as many frames as the shortest queue holds, taking one sample per queue per frame
     * in channel order. For example, depths 5 and 3 emit 3 frames and leave 2 samples in the first
     * queue.
     */
    public final void drainBuffers() {
        ArrayList<SampleQueue> arrayList = this.queues;
        Iterator<SampleQueue> it = arrayList.iterator();
        if (it.hasNext()) {
            SampleQueue next = it.next();
            int i = next.writeIndex - next.readIndex;
            while (it.hasNext()) {
                SampleQueue next2 = it.next();
                int i2 = next2.writeIndex - next2.readIndex;
                if (i > i2) {
                    i = i2;
                }
            }
            if (i != 0) {
                for (int i3 = 0; i3 < i; i3++) {
                    Iterator<SampleQueue> it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        SampleQueue next3 = it2.next();
                        float[] fArr = next3.samples;
                        int i4 = next3.readIndex;
                        next3.readIndex = i4 + 1;
                        this.collector.add(fArr[i4]);
                    }
                }
                return;
            }
            return;
        }
        // With zero channels there are no queues, and this reports no such element.
        Requirements.noSuchElement();
    }
}
