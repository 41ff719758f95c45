package unnamed;

/** Stand-in for kotlinx.coroutines.Dispatchers (j = IO). */
public final class Dispatchers {
    public static final CoroutineDispatcher j = CoroutineDispatcher.IO;

    private Dispatchers() {
    }
}
