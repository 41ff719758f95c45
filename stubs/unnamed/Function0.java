package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 (a = invoke). */
public interface Function0 extends Action {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
