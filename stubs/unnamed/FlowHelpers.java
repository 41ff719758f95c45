package unnamed;

/**
 * Stand-in for an R8 bag of kotlinx flow helpers (e = MutableSharedFlow$default, u = fuseStateFlow);
 * its app member r (milliseconds as seconds text) is DecibelFormat.seconds.
 */
public final class FlowHelpers {
    private FlowHelpers() {
    }

    /** MutableSharedFlow(extraBufferCapacity, onBufferOverflow) with replay 0. */
    public static MutableSharedFlow e(int extraBufferCapacity, int mask, BufferOverflow onBufferOverflow) {
        return new MutableSharedFlow();
    }

    /**
     * fuse for a state flow: this runtime neither buffers nor moves collection to another
     * dispatcher, and a state flow already keeps only its latest value, so the flow is returned.
     */
    public static CoroutineAction u(CoroutineAction flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return flow;
    }
}
