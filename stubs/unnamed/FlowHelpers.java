package unnamed;

/**
 * Stand-in for an R8 bag of kotlinx flow helpers (MutableSharedFlow$default, fuseStateFlow);
 * its app member r (milliseconds as seconds text) is DecibelFormat.seconds.
 */
public final class FlowHelpers {
    private FlowHelpers() {
    }

    /** MutableSharedFlow(extraBufferCapacity, onBufferOverflow) with replay 0. */
    public static MutableSharedFlow mutableSharedFlow(int extraBufferCapacity, int mask, BufferOverflow onBufferOverflow) {
        return new MutableSharedFlow();
    }

    /**
     * fuse for a state flow: this runtime neither buffers nor moves collection to another
     * dispatcher, and a state flow already keeps only its latest value, so the flow is returned.
     */
    public static Flow fuseStateFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return flow;
    }
}
