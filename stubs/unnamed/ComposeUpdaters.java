package unnamed;

/** Stand-in for a renamed holder of Layout constants: the node setters and Alignment.Start. */
public final class ComposeUpdaters {
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final Font start = new Font(-1f, 0f);

    private ComposeUpdaters() {
    }
}
