package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2 (i = invoke); also a TwoArgFunction. */
public interface Function2 extends TwoArgFunction {
    Object i(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return i(a, b);
    }
}
