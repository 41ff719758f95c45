package unnamed;

/** Stand-in for a renamed holder of Layout constants: the node setters and Box/Column alignments. */
public final class UiConstants {
    public static final NodeSetter SET_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final HorizontalAlignment BOX_ALIGNMENT = Alignments.TopStart;
    public static final HorizontalAlignment COLUMN_ALIGNMENT = Alignments.Start;

    private UiConstants() {
    }
}
