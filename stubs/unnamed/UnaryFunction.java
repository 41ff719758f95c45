package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 under the name whose users call invoke. */
public interface UnaryFunction extends Function1 {
    Object invoke(Object x);

    @Override
    default Object apply(Object x) {
        return invoke(x);
    }
}
