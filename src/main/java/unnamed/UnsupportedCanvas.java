/*
 * Provides a DrawTarget in which drawing, clipping, transform, save, restore, layer, reset and
 * depth operations all throw UnsupportedOperationException. It holds no state and is shared
 * through INSTANCE. It fits where a DrawTarget must be supplied but must not be drawn on, because
 * any call fails at once instead of being silently ignored.
 */
package unnamed;

public final class UnsupportedCanvas implements DrawTarget {
    /**
     * A single shared instance suffices because no method reads or writes any field.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void translate(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRegion(ImageData image, long srcOffset, long srcSize, long dstOffset, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int op) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(ImageData image, long offset, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(PathData path, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * save and restore throw as well, so no stack depth is kept and there is nothing to balance.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void enableDepth() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableDepth() {
        throw new UnsupportedOperationException();
    }

    /**
     * saveLayer fails before it looks at bounds or paint, so either may be null without changing
     * the outcome.
     */
    @Override
    public final void saveLayer(Rect bounds, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(PathData path) {
        throw new UnsupportedOperationException();
    }
}
