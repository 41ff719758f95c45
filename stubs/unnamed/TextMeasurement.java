package unnamed;

import java.util.List;

/**
 * Stand-in for ParagraphIntrinsics / MultiParagraphIntrinsics: the widest line of the text,
 * measured with an Android Paint at the style's font size (measure() works it out, length()
 * gives it; nothing waits for finish()).
 */
public final class TextMeasurement {
    public final String text;
    public final TextAppearance style;
    public final DensityScope density;
    public float maxIntrinsicWidth = -1f;

    public TextMeasurement(String text, TextAppearance style, List spanStyles, List placeholders, Fonts fontFamilyResolver, DensityScope density, boolean flag) {
        this.text = text;
        this.style = style;
        this.density = density;
    }

    public void measure() {
        android.graphics.Paint paint = new android.graphics.Paint();
        float sp = style != null ? style.fontSizeSp : 14f;
        // Only the size is set: bold, spans, placeholders and the font family are ignored, though
        // ParagraphIntrinsics measures with them.
        paint.setTextSize(density != null ? density.spToPx(UnitPacking.pack(sp, 0x100000000L)) : sp);
        float widest = 0f;
        for (String line : text.split("\n", -1)) {
            widest = Math.max(widest, paint.measureText(line));
        }
        maxIntrinsicWidth = widest;
    }

    public void finish() {
    }

    /** The widest line (measured on first use). */
    public float length() {
        if (maxIntrinsicWidth < 0f) {
            measure();
        }
        return maxIntrinsicWidth;
    }
}
