package unnamed;

/**
 * Stand-in for androidx.compose.foundation.layout.Arrangement (Top, Start, End, SpaceBetween,
 * spacedBy). arrange fills each child's position along the axis.
 */
public final class SpacedArrangement {
    static final int START = 0;
    static final int END = 1;
    static final int SPACE_BETWEEN = 2;

    public static final SpacedArrangement TOP = new SpacedArrangement(START);
    public static final SpacedArrangement BOTTOM = new SpacedArrangement(END);
    public static final SpacedArrangement BETWEEN = new SpacedArrangement(SPACE_BETWEEN);

    public final float spacing;
    // spacedBy's alignment of the whole group: (free space, LayoutDirection) -> offset.
    public final Function2 alignment;
    private final int mode;

    private SpacedArrangement(int mode) {
        this.spacing = 0f;
        this.alignment = null;
        this.mode = mode;
    }

    public SpacedArrangement(float spacing, Function2 alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
        this.mode = START;
    }

    /** The gap between children in px. */
    public int spacingPx(IntrinsicMeasureScope scope) {
        return scope.roundToPx(spacing);
    }

    /** Positions of children of the given sizes in total px along the axis. */
    public void arrange(IntrinsicMeasureScope scope, int total, int[] sizes, LayoutDirection direction, int[] out) {
        int gap = spacingPx(scope);
        int used = 0;
        for (int s : sizes) {
            used += s;
        }
        used += Math.max(0, sizes.length - 1) * gap;
        int free = Math.max(0, total - used);
        // The direction reaches only the alignment function, so START and END never mirror in
        // right-to-left layouts, unlike Compose's horizontal Arrangement.Start and End, which swap
        // sides and reverse child order there.
        int start;
        if (alignment != null) {
            start = ((Number) alignment.invoke(free, direction)).intValue();
        } else if (mode == END) {
            start = free;
        } else {
            start = 0;
        }
        if (mode == SPACE_BETWEEN && sizes.length > 1) {
            gap = free / (sizes.length - 1);
        }
        int pos = start;
        for (int i = 0; i < sizes.length; i++) {
            out[i] = pos;
            pos += sizes[i] + gap;
        }
    }
}
