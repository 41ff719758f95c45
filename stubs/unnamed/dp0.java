package unnamed;

/** Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name (g = invoke). */
public interface dp0 extends TriFunction {
    Object g(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return g(a, b, c);
    }
}
