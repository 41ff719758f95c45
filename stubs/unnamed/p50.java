package unnamed;

/** Stand-in for kotlinx.coroutines.Dispatchers (j = IO). */
public final class p50 {
    public static final CoroutineDispatcher j = CoroutineDispatcher.IO;

    private p50() {
    }
}
