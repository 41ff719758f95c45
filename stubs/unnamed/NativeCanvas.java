package unnamed;

import android.graphics.Canvas;

/** Stand-in for an R8 bag holding Canvas.nativeCanvas (b). */
public final class NativeCanvas {
    private NativeCanvas() {
    }

    public static Canvas b(AndroidCanvas canvas) {
        return canvas.internalCanvas;
    }
}
