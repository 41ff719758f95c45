package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector. The View stand-in does not draw
 * the path: an icon shows as one solid shape picked by its name, and a button that has no text
 * shows the icon's name as a word.
 */
public final class IconImage implements VectorIcon {
    public final String name;

    /**
     * autoMirror is ignored, so the shape is never flipped in right-to-left layouts, where Compose
     * mirrors an autoMirror vector.
     */
    public IconImage(String name, String pathData, boolean autoMirror) {
        this.name = name;
    }

    /** "PlayArrow" becomes "Play arrow". */
    public String word() {
        String n = name;
        int dot = n.lastIndexOf('.');
        if (dot >= 0) {
            n = n.substring(dot + 1);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n.length(); i++) {
            char ch = n.charAt(i);
            if (ch == '_') {
                sb.append(' ');
            } else if (i > 0 && Character.isUpperCase(ch) && n.charAt(i - 1) != '_') {
                sb.append(' ').append(Character.toLowerCase(ch));
            } else {
                sb.append(i == 0 ? Character.toUpperCase(ch) : ch);
            }
        }
        return sb.toString();
    }

    public Drawable drawable(float density) {
        return new ShapeDrawable(this, Math.round(24 * density));
    }

    // Draws the icon's shape (circle, square, triangle or diamond) filling bounds.
    static void drawShape(Canvas canvas, IconImage icon, float left, float top, float size, Paint paint) {
        int shape = icon == null ? 0 : Math.abs(icon.name.hashCode()) % 4;
        float inset = size * 0.15f;
        float l = left + inset;
        float t = top + inset;
        float s = size - 2 * inset;
        switch (shape) {
            case 0:
                canvas.drawCircle(l + s / 2, t + s / 2, s / 2, paint);
                break;
            case 1:
                canvas.drawRect(l, t, l + s, t + s, paint);
                break;
            case 2: {
                Path p = new Path();
                p.moveTo(l + s / 2, t);
                p.lineTo(l + s, t + s);
                p.lineTo(l, t + s);
                p.close();
                canvas.drawPath(p, paint);
                break;
            }
            default: {
                Path p = new Path();
                p.moveTo(l + s / 2, t);
                p.lineTo(l + s, t + s / 2);
                p.lineTo(l + s / 2, t + s);
                p.lineTo(l, t + s / 2);
                p.close();
                canvas.drawPath(p, paint);
                break;
            }
        }
    }

    /** The View of an Icon: 24 dp, the shape in the tint. */
    public static final class IconView extends View {
        public IconImage icon;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public IconView(Context context) {
            super(context);
        }

        public void set(IconImage icon, int tint) {
            if (this.icon != icon || paint.getColor() != tint) {
                this.icon = icon;
                paint.setColor(tint);
                setContentDescription(icon == null ? null : icon.word());
                invalidate();
            }
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int size = Math.round(24 * getResources().getDisplayMetrics().density);
            setMeasuredDimension(resolveSize(size, widthSpec), resolveSize(size, heightSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            drawShape(canvas, icon, (getWidth() - size) / 2, (getHeight() - size) / 2, size, paint);
        }
    }

    private static final class ShapeDrawable extends Drawable {
        private final IconImage icon;
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ShapeDrawable(IconImage icon, int size) {
            this.icon = icon;
            this.size = size;
            paint.setColor(0xFF1C1B1F);
        }

        @Override
        public void draw(Canvas canvas) {
            drawShape(canvas, icon, getBounds().left, getBounds().top, Math.min(getBounds().width(), getBounds().height()), paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
