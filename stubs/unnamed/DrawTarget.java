package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Canvas (the draw calls a Compose canvas takes). */
public interface DrawTarget {
    void translate(float x, float y);

    void drawCircle(float radius, long center, PaintSpec paint);

    void drawImageRegion(ImageData image, long srcOffset, long srcSize, long dstOffset, PaintSpec paint);

    void clipRect(float left, float top, float right, float bottom, int op);

    void scale(float x, float y);

    void drawImage(ImageData image, long offset, PaintSpec paint);

    void drawPath(PathData path, PaintSpec paint);

    void save();

    void restore();

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintSpec paint);

    void enableDepth();

    void drawLine(long start, long end, PaintSpec paint);

    void disableDepth();

    void saveLayer(Rect bounds, PaintSpec paint);

    void drawRect(float left, float top, float right, float bottom, PaintSpec paint);

    void concat(float[] matrix);

    void reset();

    void clipPath(PathData path);
}
