package unnamed;

/** Stand-in for an R8 bag of kotlinx helpers: Dispatchers.IO and launch. */
public final class CoroutineHelpers {
    public static final CoroutineDispatcher IO = CoroutineDispatcher.IO;

    private CoroutineHelpers() {
    }

    public static Job launch(CoroutineScope scope, int mask, Function2 block) {
        return CoroutineBuilders.launch(scope, null, block, mask);
    }
}
