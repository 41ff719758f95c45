package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 (b = invoke). */
public interface Function1 extends PlacementStep {
    Object b(Object x);

    @Override
    default Object apply(Object x) {
        return b(x);
    }
}
