/*
 * Builds a text-measuring pipeline over lineCount formatted entries joined by newlines, and packs
 * a one-line pipeline's stage length and offset into one long.
 */
package unnamed;

public abstract class PipelineUtils {
    public static final String TAG = ProcessInfo.name();

    public static final PipelineResult createPipeline(VisualWrapper style, DensityScope density, Fonts fontFamilyResolver, int lineCount, boolean enabled) {
        // The entries from ItemSource.until(0, lineCount) pass through LineFormatter before the
        // join, and the pipeline result also records lineCount.
        return new PipelineResult(new TextMeasurement(Joins.joinToString(ItemSource.until(0, lineCount), "\n", null, null, new LineFormatter((byte) 7), 30), style, Frames.NONE, Frames.NONE, fontFamilyResolver, density, enabled), lineCount, 1, Durations.of(0, 0, 0, 0, 15));
    }

    public static long packResult(VisualWrapper style, DensityScope density, Fonts fontFamilyResolver) {
        PipelineResult pipeline = createPipeline(style, density, fontFamilyResolver, 1, false);
        // The high 32 bits hold the stage length and the low 32 bits the offset; the mask keeps a
        // negative offset from filling the high half with sign bits. Example: length 5 and offset
        // 3 pack to 0x0000000500000003.
        return ((long) Checks.toInt(pipeline.stage.length()) << 32) | (Checks.toInt(pipeline.offset) & 4294967295L);
    }
}
