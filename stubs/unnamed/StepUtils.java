package unnamed;

/**
 * Stand-in for a slider's tick drawing (an R8 object): draw puts a line across the middle of the
 * given size (the canvas here draws nothing, so width and colour are not kept).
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
        canvas.drawLine(PackedFloats.pack(0f, h / 2f), PackedFloats.pack(w, h / 2f), new PaintSpec());
    }
}
