package unnamed;

/**
 * Passes DEFAULT_INSTANCE, its key, to AbstractCoroutineElement. DEFAULT_INSTANCE is built once, when the class loads.
 */
public abstract class BaseLayer extends AbstractCoroutineElement {
    public static final TaggedKey DEFAULT_INSTANCE = new TaggedKey(((byte)1));

    protected BaseLayer() {
        super(DEFAULT_INSTANCE);
    }
}
