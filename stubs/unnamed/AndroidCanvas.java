package unnamed;

import android.graphics.Canvas;

/** Stand-in for the Android-backed androidx.compose.ui.graphics.Canvas (AndroidCanvas). */
public final class AndroidCanvas {
    public final Canvas internalCanvas;

    public AndroidCanvas(Canvas internalCanvas) {
        this.internalCanvas = internalCanvas;
    }
}
