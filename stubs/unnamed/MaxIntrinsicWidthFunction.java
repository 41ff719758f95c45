package unnamed;

/** Stand-in for the IntrinsicMeasurable::maxIntrinsicWidth function reference (measurable, size) -> size. */
public final class MaxIntrinsicWidthFunction implements Function2 {
    public static final MaxIntrinsicWidthFunction INSTANCE = new MaxIntrinsicWidthFunction();

    private MaxIntrinsicWidthFunction() {
    }

    @Override
    public Object invoke(Object measurable, Object size) {
        return ((Measurable) measurable).maxIntrinsicWidth(((Number) size).intValue());
    }
}
