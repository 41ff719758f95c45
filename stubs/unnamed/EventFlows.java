package unnamed;

/** Stand-in for kotlinx.coroutines.channels.ChannelKt.Channel(capacity, ...). */
public final class EventFlows {
    private EventFlows() {
    }

    // A channel that keeps up to capacity elements; the other arguments keep their defaults.
    public static ChannelBuffer create(int capacity, int defaults, BufferOverflow onBufferOverflow) {
        // onBufferOverflow is ignored here, while kotlinx's Channel with DROP_OLDEST or
        // DROP_LATEST drops elements instead of suspending the sender.
        return new ChannelBuffer(capacity);
    }
}
