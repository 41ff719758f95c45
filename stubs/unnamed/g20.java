package unnamed;

/** Stand-in for kotlinx.coroutines.CoroutineScope. */
public interface g20 {
    Context2 getCoroutineContext();
}
