package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope over an Android Canvas: the
 * node's size in px and a few fills and strokes in packed Compose colors.
 */
public final class DrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    private Paint paint(long color, Paint.Style style, float strokeWidth) {
        paint.setColor(ColorValues.toArgb(color));
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    /**
     * Takes edges here; Compose's drawRect takes a topLeft and a size.
     */
    public void drawRect(long color, float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, paint(color, Paint.Style.FILL, 0f));
    }

    public void drawLine(long color, float x0, float y0, float x1, float y1, float strokeWidth) {
        canvas.drawLine(x0, y0, x1, y1, paint(color, Paint.Style.STROKE, strokeWidth));
    }

    /**
     * Compose defaults centre and radius from the size; here both are required.
     */
    public void drawCircle(long color, float cx, float cy, float radius) {
        canvas.drawCircle(cx, cy, radius, paint(color, Paint.Style.FILL, 0f));
    }
}
