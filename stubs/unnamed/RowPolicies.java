package unnamed;

/** Stand-in for rowMeasurePolicy(horizontalArrangement, verticalAlignment) under a renamed holder. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowPolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, ComposeContext composer, int changed) {
        // Each call builds a new policy and ignores the composer, where rowMeasurePolicy remembers
        // the policy across recompositions.
        return new RowPolicy(false, arrangement, alignment);
    }

    public static RowPolicy create(SpacedArrangement arrangement, HorizontalAlignment alignment, ComposeContext composer, int changed) {
        return new RowPolicy(false, arrangement, alignment);
    }

    public static RowPolicy measurePolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, ComposeContext composer, int changed) {
        return new RowPolicy(false, arrangement, alignment);
    }
}
