package unnamed;

/** Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow. */
public interface FusibleFlow {
    Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
