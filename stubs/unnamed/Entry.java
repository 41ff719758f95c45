package unnamed;

/** Stand-in for kotlin.coroutines.CoroutineContext.Element: a context of one entry. */
public interface Entry extends CoroutineContext {
    Key getKey();

    @Override
    default Entry lookup(Key key) {
        return Contexts.getElement(this, key);
    }

    @Override
    default Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext combine(CoroutineContext other) {
        return Contexts.plus(this, other);
    }

    @Override
    default CoroutineContext removeKey(Key key) {
        return Contexts.minusKey(this, key);
    }
}
