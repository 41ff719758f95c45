package unnamed;

/** Stand-in for kotlinx.coroutines.Dispatchers. */
public final class Dispatchers {
    /**
     * Only IO here; kotlinx also offers Default, Main and Unconfined.
     */
    public static final CoroutineDispatcher IO = CoroutineDispatcher.IO;

    private Dispatchers() {
    }
}
