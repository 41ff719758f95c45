package unnamed;

/** Stand-in for an R8 suspend-lambda group run inside coroutineScope (kind 2: a refresh with nothing to await). */
public final class RefreshBlock implements BinaryOperation {
    public final Refresher refresher;
    public final y00 completion;
    public final int kind;

    public RefreshBlock(Refresher refresher, y00 completion, int kind) {
        this.refresher = refresher;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
