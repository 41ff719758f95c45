package unnamed;

/** Stand-in for a renamed holder of Layout constants: the node setters and CenterVertically. */
public final class LayoutSlots {
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final VerticalAlignment CENTER_VERTICALLY = Alignments.centerVertically;

    private LayoutSlots() {
    }
}
