package unnamed;

/** Stand-in for kotlin.Lazy (SynchronizedLazyImpl): the initializer runs once, on first getValue. */
public final class IconFactory {
    private Action initializer;
    private Object value;

    public IconFactory(Action initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
