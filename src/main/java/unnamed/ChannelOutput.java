/*
 * Sink for one channel: every block written here is appended to that channel's queue in the owner,
 * chosen by the index given at construction.
 */
package unnamed;

/** Output of one channel's mono stage in ChannelSplitProcessor: queued until all channels have it. */
public final class ChannelOutput implements SampleSink {
    public final ChannelSplitProcessor owner;
    public final int channel;

    public ChannelOutput(ChannelSplitProcessor owner, int channel) {
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public void write(float[] samples, int frames) {
        // The channel index must be within the owner's queue list, or get throws.
        owner.queues.get(channel).append(samples, frames);
    }
}
