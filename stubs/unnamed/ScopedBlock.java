package unnamed;

/** Stand-in for an R8 suspend-lambda group run inside coroutineScope (kind 18: the block for a content source; it has nothing to await). */
public final class ScopedBlock implements Function2 {
    public ScopedBlock(Object source, Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
