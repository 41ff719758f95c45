package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name (a = invoke). */
public interface mo0 extends Action {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
