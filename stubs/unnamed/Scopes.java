package unnamed;

/** Stand-in for kotlinx.coroutines.coroutineScope(block): block runs as a child of the caller's job (ob1.J with no extra context). */
public final class Scopes {
    private Scopes() {
    }

    public static Object runScoped(BinaryOperation block, y00 continuation) {
        return ob1.J(Contexts.EMPTY, block, continuation);
    }
}
