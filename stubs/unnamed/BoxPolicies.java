package unnamed;

/** Stand-in for rememberBoxMeasurePolicy(alignment, propagateMinConstraints) under a renamed holder. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy measurePolicy(HorizontalAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
