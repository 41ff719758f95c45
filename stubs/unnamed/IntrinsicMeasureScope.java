package unnamed;

/** Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope (a Density with a direction). */
public interface IntrinsicMeasureScope {
    float getDensity();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    default int toPx(Dp dp) {
        // Rounds to an int, unlike Compose's Dp.toPx, which returns the unrounded float.
        return roundToPx(dp.value);
    }

    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
