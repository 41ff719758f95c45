package unnamed;

/** Stand-in for kotlin.Lazy (SynchronizedLazyImpl): the initializer runs once, on first getValue. */
public final class IconFactory implements LazyValue {
    private Function0 initializer;
    private Object value;

    public IconFactory(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("A lazy value cannot be set");
    }
}
