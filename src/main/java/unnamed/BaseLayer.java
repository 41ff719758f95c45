package unnamed;

/**
 * Passes null to ContextElement. DEFAULT_INSTANCE is built once, when the class loads.
 */
public abstract class BaseLayer extends ContextElement {
    public static final ElementKey DEFAULT_INSTANCE = new ElementKey(((byte)1));

    protected BaseLayer() {
        super(null);
    }
}
