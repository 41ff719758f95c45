package unnamed;

/** Stand-in for the IntrinsicMeasurable::minIntrinsicWidth function reference (measurable, size) -> size. */
public final class MinIntrinsicWidthFunction implements Function2 {
    public static final MinIntrinsicWidthFunction INSTANCE = new MinIntrinsicWidthFunction();

    private MinIntrinsicWidthFunction() {
    }

    @Override
    public Object invoke(Object measurable, Object size) {
        return ((Measurable) measurable).minIntrinsicWidth(((Number) size).intValue());
    }
}
