package unnamed;

/** Stand-in for androidx.compose.ui.text.style.TextGeometricTransform(scaleX, skewX). */
public final class GeometricTransform {
    /**
     * Both values are dropped, unlike TextGeometricTransform, which keeps scaleX and skewX.
     */
    public GeometricTransform(float scaleX, float skewX) {
    }
}
