package unnamed;

/** Stand-in for columnMeasurePolicy(verticalArrangement, horizontalAlignment) under a renamed holder. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * Ignores composer and changed: Compose remembers the policy across recompositions, while this
     * builds a new one on each call.
     */
    public static ColumnPolicy columnPolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, ComposeContext composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy create(SpacedArrangement arrangement, HorizontalAlignment alignment, ComposeContext composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy measurePolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, ComposeContext composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
