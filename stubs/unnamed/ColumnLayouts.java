package unnamed;

/** Stand-in for columnMeasurePolicy under a renamed holder. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy policy(SpacedArrangement arrangement, HorizontalAlignment alignment, ComposeContext composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
