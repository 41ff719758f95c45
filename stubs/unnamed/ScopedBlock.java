package unnamed;

/** Stand-in for an R8 suspend-lambda group run inside coroutineScope (kind 18: the block for a content source; it has nothing to await). */
public final class ScopedBlock implements BinaryOperation {
    public final Object source;
    public final y00 completion;
    public final int kind;

    public ScopedBlock(Object source, y00 completion, int kind) {
        this.source = source;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
