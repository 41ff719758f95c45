package unnamed;

/**
 * Stand-in for a renamed holder of Layout constants: the node setters, and (as Constructor) the
 * top-start alignment a Box's measure policy is made with.
 */
public final class ComposeNodes {
    public static final HorizontalAlignment Constructor = Alignments.TopStart;
    public static final NodeSetter SetPolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SetDensity = NodeSetter.DENSITY;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter SetModifier = NodeSetter.MODIFIER;

    private ComposeNodes() {
    }
}
