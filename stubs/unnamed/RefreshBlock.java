package unnamed;

/** Stand-in for an R8 suspend-lambda group run inside coroutineScope (kind 2: a refresh with nothing to await). */
public final class RefreshBlock implements Function2 {
    public RefreshBlock(Refresher refresher, Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
