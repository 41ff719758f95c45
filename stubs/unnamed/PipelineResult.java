package unnamed;

/**
 * Stand-in for the Paragraph built for a default text size: stage = its intrinsics, offset = its
 * height (maxLines lines of the style's line height).
 */
public final class PipelineResult {
    public final TextMeasurement stage;
    public final float offset;

    public PipelineResult(TextMeasurement stage, int maxLines, int overflow, long constraints) {
        this.stage = stage;
        android.graphics.Paint paint = new android.graphics.Paint();
        float sp = stage.style != null ? stage.style.fontSizeSp : 14f;
        paint.setTextSize(stage.density != null ? stage.density.spToPx(UnitPacking.pack(sp, 0x100000000L)) : sp);
        this.offset = paint.getFontSpacing() * maxLines;
    }
}
