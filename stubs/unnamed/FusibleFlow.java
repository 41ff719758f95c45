package unnamed;

/** Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow. */
public interface FusibleFlow {
    CoroutineAction fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
