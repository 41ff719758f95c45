package unnamed;

/** Stand-in for kotlin.LazyKt.lazy: a synchronized lazy value. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static cw1 lazy(Action initializer) {
        return new cw1() {
            private Action pending = initializer;
            private Object value;

            @Override
            public synchronized Object getValue() {
                if (pending != null) {
                    value = pending.invoke();
                    pending = null;
                }
                return value;
            }

            @Override
            public void setValue(Object value) {
                throw new UnsupportedOperationException("A lazy value cannot be set");
            }
        };
    }
}
