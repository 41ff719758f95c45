package unnamed;

/** Stand-in for a renamed holder of Layout constants: the node setters and alignments. */
public final class NodeComposables {
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final HorizontalAlignment START = Alignments.Start;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = Alignments.CenterHorizontally;
    public static final VerticalAlignment CENTER_VERTICALLY = Alignments.centerVertically;
    public static final HorizontalAlignment TOP_START = Alignments.TopStart;

    private NodeComposables() {
    }
}
