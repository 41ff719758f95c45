package unnamed;

/** Stand-in for kotlin.jvm.functions.Function3 (g = invoke). */
public interface Function3 extends TriFunction {
    Object g(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return g(a, b, c);
    }
}
