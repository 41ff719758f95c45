package unnamed;

/** Stand-in for kotlin.coroutines.AbstractCoroutineContextElement: an entry under a fixed key. */
public abstract class AbstractCoroutineElement implements Entry {
    private final Key key;

    protected AbstractCoroutineElement(Key key) {
        this.key = key;
    }

    @Override
    public Key getKey() {
        return key;
    }
}
