package unnamed;

/** Stand-in for kotlin.coroutines EmptyCoroutineContext and the Element/plus helpers of CoroutineContext. */
public final class Contexts {
    public static final CoroutineContext EMPTY = new CoroutineContext() {
        @Override
        public Entry lookup(Key key) {
            return null;
        }

        @Override
        public Object fold(Function2 operation, Object initial) {
            return initial;
        }

        @Override
        public CoroutineContext combine(CoroutineContext other) {
            return other;
        }

        @Override
        public CoroutineContext removeKey(Key key) {
            return this;
        }

        @Override
        public String toString() {
            return "EmptyCoroutineContext";
        }
    };

    private Contexts() {
    }

    // Entries of other replace those of context with the same key.
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        if (other == EMPTY) {
            return context;
        }
        return (CoroutineContext) other.fold(new CombineAction((byte) 12), context);
    }

    public static Entry getElement(Entry element, Key key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext minusKey(Entry element, Key key) {
        return element.getKey() == key ? EMPTY : element;
    }
}
