package unnamed;

/** Stand-in for kotlin.LazyKt.lazy: a synchronized lazy value (IconFactory). */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue lazy(Function0 initializer) {
        return new IconFactory(initializer);
    }
}
