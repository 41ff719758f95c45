package unnamed;

/**
 * Stand-in for kotlin.coroutines.CoroutineContext (lookup = get, combine = plus, removeKey =
 * minusKey). Chains of entries are LinkedContext; the empty one is Contexts.EMPTY.
 */
public interface Context2 {
    Entry lookup(Key key);

    Object fold(BinaryOperation operation, Object initial);

    Context2 combine(Context2 other);

    Context2 removeKey(Key key);
}
