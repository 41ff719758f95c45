package unnamed;

/**
 * Stand-in for androidx.compose.ui.node.LayoutModifierNode: measures its inner content (a
 * Measurable) and answers the intrinsics, by default straight from the inner content.
 */
public interface LayoutModifier {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    default boolean isSkippingMeasure() {
        return false;
    }

    default boolean isPlacementAware() {
        return false;
    }

    /**
     * Passes straight to the inner content, whereas Compose derives intrinsics by running this
     * node's own measure.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
