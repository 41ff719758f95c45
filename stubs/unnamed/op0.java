package unnamed;

/** Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow. */
public interface op0 {
    CoroutineAction fuse(Context2 context, int capacity, xo onBufferOverflow);
}
