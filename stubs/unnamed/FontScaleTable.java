package unnamed;

/**
 * Stand-in for the font scale converter tables (FontScaleConverterFactory). The stand-in has no
 * non-linear tables, so every font scale is applied linearly (curveFor finds none).
 */
public final class FontScaleTable {
    public static final float[] VALUES = {};

    private FontScaleTable() {
    }

    public static FontScaleCurve curveFor(float fontScale) {
        return null;
    }
}
