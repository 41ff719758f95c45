package unnamed;

import java.util.Map;

/**
 * Stand-in for androidx.compose.ui.Alignment's constants (and a renamed holder of the
 * ComposeUiNode setters that the inlined Layouts read next to them).
 */
public final class Alignments {
    public static final HorizontalAlignment TopStart = new HorizontalAlignment(-1f, -1f);
    public static final HorizontalAlignment Center = new HorizontalAlignment(0f, 0f);
    public static final HorizontalAlignment Start = new HorizontalAlignment(-1f, 0f);
    public static final HorizontalAlignment start = Start;
    public static final HorizontalAlignment CenterHorizontally = new HorizontalAlignment(0f, 0f);
    public static final HorizontalAlignment End = new HorizontalAlignment(1f, 0f);
    public static final VerticalAlignment top = new VerticalAlignment(0f, -1f);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0f, 0f);
    public static final VerticalAlignment bottom = new VerticalAlignment(0f, 1f);

    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;

    /** No alignment lines. */
    public static final Map DEFAULT = AlignmentLines.EMPTY;

    private Alignments() {
    }
}
