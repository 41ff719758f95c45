package unnamed;

/** Stand-in for the IntrinsicMeasurable::maxIntrinsicHeight function reference (measurable, size) -> size. */
public final class MaxIntrinsicHeightFunction implements Function2 {
    public static final MaxIntrinsicHeightFunction INSTANCE = new MaxIntrinsicHeightFunction();

    private MaxIntrinsicHeightFunction() {
    }

    @Override
    public Object invoke(Object measurable, Object size) {
        return ((Measurable) measurable).maxIntrinsicHeight(((Number) size).intValue());
    }
}
