package unnamed;

/**
 * A bound reference to a source's progress() (Kotlin's FunctionReferenceImpl; the name and
 * signature are kept for what they describe): kind 2 ConcatSource, kind 3 TempoAnalyzer.
 */
public final class MethodReference implements mo0 {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 2) {
            return ((ConcatSource) receiver).progress();
        }
        return ((TempoAnalyzer) receiver).progress();
    }
}
