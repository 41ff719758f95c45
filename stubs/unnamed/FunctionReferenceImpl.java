package unnamed;

/** Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (arity, owner class, name, signature and flags; not read here). */
public abstract class FunctionReferenceImpl {
    protected FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
    }
}
