package unnamed;

/** Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow. */
public interface FusibleFlow {
    CoroutineAction fuse(Context2 context, int capacity, BufferOverflow onBufferOverflow);
}
