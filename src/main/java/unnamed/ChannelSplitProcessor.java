/*
 * Runs a separate mono processor on each channel of interleaved audio and interleaves their
 * outputs again. process splits each input block by channel into a scratch array and hands it to
 * that channel's stage. Each stage sends its output to a ChannelOutput holding this processor and
 * the channel index. drainBuffers then reads the per-channel SampleQueues together and emits only
 * as many frames as every channel has ready. A channel that produced more than the others keeps
 * its extra samples queued until the rest catch up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChannelSplitProcessor extends AudioProcessor {
    public final ArrayList<AudioProcessor> processors;
    public final ArrayList<SampleQueue> queues;
    /**
     * Holds one channel's samples at a time. It is grown in process when a block has more frames
     * than its length.
     */
    public float[] scratch;
    public final FrameCollector collector;

    /**
     * action is invoked channelCount times, once per channel, and every stage it returns must be
     * 1-in, 1-out, or construction throws IllegalArgumentException.
     */
    public ChannelSplitProcessor(int channelCount, Function0 action) {
        super(channelCount, channelCount);
        ArrayList processorList = new ArrayList(channelCount);
        for (int channel = 0; channel < channelCount; channel++) {
            processorList.add((AudioProcessor) action.invoke());
        }
        this.processors = processorList;
        ArrayList queueList = new ArrayList(channelCount);
        for (int channel = 0; channel < channelCount; channel++) {
            SampleQueue queue = new SampleQueue();
            queue.samples = new float[4096];
            queueList.add(queue);
        }
        this.queues = queueList;
        this.scratch = new float[4096];
        this.collector = new FrameCollector(channelCount, new SampleSource(this, (byte) 26));
        ArrayList<AudioProcessor> stages = this.processors;
        int size = stages.size();
        int index = 0;
        int channelIndex = 0;
        while (index < size) {
            Object item = stages.get(index);
            index++;
            int nextChannelIndex = channelIndex + 1;
            // channelIndex can only be negative after int overflow.
            if (channelIndex < 0) {
                Requirements.indexOverflow();
                throw null;
            }
            AudioProcessor stage = (AudioProcessor) item;
            // Each per-channel processor must be mono in and mono out
            if (stage.inputChannels == 1 && stage.outputChannels == 1) {
                // Stage i gets ChannelOutput i, and process feeds stage i the deinterleaved input
                // channel i, so indices line up across processors, queues and channels.
                stage.downstream = new ChannelOutput(this, channelIndex);
                channelIndex = nextChannelIndex;
            } else {
                Requirements.illegalArgument("Failed requirement.");
                throw null;
            }
        }
    }

    @Override
    public final void flush() {
        ArrayList<AudioProcessor> stages = this.processors;
        int size = stages.size();
        int i = 0;
        while (i < size) {
            Object stage = stages.get(i);
            i++;
            ((AudioProcessor) stage).flush();
        }
        // The stages are flushed first so that their final output is queued before drainBuffers
        // and the collector flush run.
        drainBuffers();
        this.collector.flush();
    }

    @Override
    public final void process(float[] samples, int frames) {
        samples.getClass();
        // The array only grows, never shrinks. It is refilled for each channel, so a stage must be
        // done with it by the time its process call returns.
        if (this.scratch.length < frames) {
            this.scratch = new float[frames];
        }
        int ch = 0;
        while (true) {
            int channels = this.inputChannels;
            if (ch >= channels) {
                break;
            }
            for (int j = 0; j < frames; j++) {
                // Deinterleaves: frame j of channel ch sits at j*channels + ch. With 2 channels,
                // channel 1 takes indices 1, 3, 5 and so on.
                this.scratch[j] = samples[(j * channels) + ch];
            }
            this.processors.get(ch).process(this.scratch, frames);
            ch++;
        }
        drainBuffers();
    }

    /**
     * Emits frames only up to the shallowest queue. For example, with depths 5 and 3, three frames
     * go out, each as channel 0 then channel 1, and queue 0 keeps two samples. If any queue is
     * empty, nothing is emitted. With no queues at all, which needs channelCount 0, it ends in
     * Requirements.noSuchElement.
     */
    public final void drainBuffers() {
        ArrayList<SampleQueue> queueList = this.queues;
        Iterator<SampleQueue> it = queueList.iterator();
        if (it.hasNext()) {
            SampleQueue firstQueue = it.next();
            int minDepth = firstQueue.writeIndex - firstQueue.readIndex;
            while (it.hasNext()) {
                SampleQueue queue = it.next();
                int depth = queue.writeIndex - queue.readIndex;
                if (minDepth > depth) {
                    minDepth = depth;
                }
            }
            if (minDepth != 0) {
                for (int frame = 0; frame < minDepth; frame++) {
                    Iterator<SampleQueue> queueIt = queueList.iterator();
                    while (queueIt.hasNext()) {
                        SampleQueue queue = queueIt.next();
                        float[] samples = queue.samples;
                        int index = queue.readIndex;
                        queue.readIndex = index + 1;
                        this.collector.add(samples[index]);
                    }
                }
                return;
            }
            return;
        }
        Requirements.noSuchElement();
    }
}
