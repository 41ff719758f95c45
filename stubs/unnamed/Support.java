package unnamed;

/** Stand-in for coroutineScope(block) under another renamed holder; Scopes is the one implementation. */
public final class Support {
    private Support() {
    }

    public static Object collectScoped(Function2 block, Continuation continuation) {
        return Scopes.runScoped(block, continuation);
    }
}
