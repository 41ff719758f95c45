package unnamed;

/**
 * Stand-in for the ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier, SetDensity) that Updater.set applies to the current node.
 */
public final class NodeSetter {
    public static final NodeSetter MEASURE_POLICY = new NodeSetter(0);
    public static final NodeSetter LOCALS = new NodeSetter(1);
    public static final NodeSetter KEY_HASH = new NodeSetter(2);
    public static final NodeSetter MODIFIER = new NodeSetter(3);
    public static final NodeSetter DENSITY = new NodeSetter(4);

    private final int kind;

    private NodeSetter(int kind) {
        this.kind = kind;
    }

    public void apply(UiNode node, Object value) {
        // Compose also stores the locals, key hash and density on the node; here only policy and
        // modifier land.
        switch (kind) {
            case 0:
                node.policy = (MeasurePolicy) value;
                break;
            case 3:
                node.setModifier((Modifier) value);
                break;
            default:
                // The locals, key hash and density mean nothing to a View.
                break;
        }
    }
}
