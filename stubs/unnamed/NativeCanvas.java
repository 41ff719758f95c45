package unnamed;

import android.graphics.Canvas;

/** Stand-in for an R8 bag holding Canvas.nativeCanvas. */
public final class NativeCanvas {
    private NativeCanvas() {
    }

    public static Canvas nativeCanvas(AndroidCanvas canvas) {
        return canvas.internalCanvas;
    }
}
