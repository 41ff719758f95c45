package unnamed;

/** Stand-in for rememberBoxMeasurePolicy under a renamed holder. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxPolicy policy(HorizontalAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
