package unnamed;

/** Stand-in for kotlinx.coroutines.BuildersKt.launch under a renamed holder: hands on to CoroutineBuilders.u. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }
}
