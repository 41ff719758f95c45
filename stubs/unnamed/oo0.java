package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name (b = invoke). */
public interface oo0 extends PlacementStep {
    Object b(Object x);

    @Override
    default Object apply(Object x) {
        return b(x);
    }
}
