package unnamed;

/** Stand-in for kotlin.coroutines EmptyCoroutineContext and the Element/plus helpers of CoroutineContext. */
public final class Contexts {
    public static final Context2 EMPTY = new Context2() {
        @Override
        public Entry lookup(Key key) {
            return null;
        }

        @Override
        public Object fold(BinaryOperation operation, Object initial) {
            return initial;
        }

        @Override
        public Context2 combine(Context2 other) {
            return other;
        }

        @Override
        public Context2 removeKey(Key key) {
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
    public static Context2 plus(Context2 context, Context2 other) {
        if (other == EMPTY) {
            return context;
        }
        return (Context2) other.fold(new CombineAction((byte) 12), context);
    }

    public static Entry getElement(Entry element, Key key) {
        return element.getKey() == key ? element : null;
    }

    public static Context2 minusKey(Entry element, Key key) {
        return element.getKey() == key ? EMPTY : element;
    }
}
