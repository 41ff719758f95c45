package unnamed;

/** Stand-in for rowMeasurePolicy(arrangement, alignment) under a renamed holder; RowPolicies is the one implementation. */
public final class Compose {
    private Compose() {
    }

    public static RowPolicy create(SpacedArrangement arrangement, HorizontalAlignment alignment, ComposeContext composer, int changed) {
        return RowPolicies.create(arrangement, alignment, composer, changed);
    }
}
