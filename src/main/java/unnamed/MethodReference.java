/*
 * A no-argument function that calls progress() on its receiver. Of the constructor's arguments,
 * only receiver and kind are kept. Kind 2 casts the receiver to ConcatSource, and every other kind
 * casts it to TempoAnalyzer.
 */
package unnamed;

/**
 * A bound reference to a source's progress() (Kotlin's FunctionReferenceImpl; of its description,
 * name and signature, only the receiver is needed): kind 2 ConcatSource, kind 3 TempoAnalyzer.
 */
public final class MethodReference implements Function0 {
    public final Object receiver;
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return ((ConcatSource) receiver).progress();
        }
        return ((TempoAnalyzer) receiver).progress();
    }
}
