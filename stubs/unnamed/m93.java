package unnamed;

/**
 * Stand-in for an R8 bag of kotlinx flow helpers (e = MutableSharedFlow$default, u = fuseStateFlow)
 * and the app's r = milliseconds as seconds text.
 */
public final class m93 {
    private m93() {
    }

    /** MutableSharedFlow(extraBufferCapacity, onBufferOverflow) with replay 0. */
    public static wh2 e(int extraBufferCapacity, int mask, xo onBufferOverflow) {
        return new wh2();
    }

    /**
     * fuse for a state flow: this runtime neither buffers nor moves collection to another
     * dispatcher, and a state flow already keeps only its latest value, so the flow is returned.
     */
    public static CoroutineAction u(CoroutineAction flow, Context2 context, int capacity, xo onBufferOverflow) {
        return flow;
    }

    /** A length in milliseconds as seconds: 500 gives "0.5 s", 2000 gives "2 s". */
    public static String r(Integer ms) {
        return (ms % 1000 == 0 ? String.valueOf(ms / 1000) : String.valueOf(ms / 1000f)) + " s";
    }
}
