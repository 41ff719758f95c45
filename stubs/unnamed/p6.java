package unnamed;

import android.graphics.Canvas;

/** Stand-in for an R8 bag holding Canvas.nativeCanvas (b). */
public final class p6 {
    private p6() {
    }

    public static Canvas b(pq canvas) {
        return canvas.internalCanvas;
    }
}
