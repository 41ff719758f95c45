package unnamed;

/**
 * Stand-in for kotlin.coroutines.CoroutineContext (lookup = get, combine = plus, removeKey =
 * minusKey). Chains of entries are LinkedContext; the empty one is Contexts.EMPTY.
 */
public interface CoroutineContext {
    Entry lookup(Key key);

    Object fold(Function2 operation, Object initial);

    CoroutineContext combine(CoroutineContext other);

    CoroutineContext removeKey(Key key);
}
