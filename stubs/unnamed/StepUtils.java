package unnamed;

/**
 * Stand-in for a slider's tick drawing (an R8 object): draw puts a line of the tick width and
 * colour across the middle of the given size.
 */
public final class StepUtils {
    public static final StepUtils INSTANCE = new StepUtils();
    /** The tick mark width in px. */
    public static final float WIDTH = 2f;

    private StepUtils() {
    }

    public static void draw(DrawTarget canvas, long size, float width, long color) {
        float w = PackedFloats.high(size);
        float h = PackedFloats.low(size);
        PaintSpec paint = new PaintSpec();
        paint.color = color;
        paint.strokeWidth = width;
        canvas.drawLine(PackedFloats.pack(0f, h / 2f), PackedFloats.pack(w, h / 2f), paint);
    }
}
