package unnamed;

/** Stand-in for kotlinx.coroutines.coroutineScope(block): block runs as a child of the caller's job (CoroutineBuilders.J with no extra context). */
public final class Scopes {
    private Scopes() {
    }

    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineBuilders.withContext(Contexts.EMPTY, block, continuation);
    }
}
