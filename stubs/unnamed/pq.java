package unnamed;

import android.graphics.Canvas;

/** Stand-in for the Android-backed androidx.compose.ui.graphics.Canvas (AndroidCanvas). */
public final class pq {
    public final Canvas internalCanvas;

    public pq(Canvas internalCanvas) {
        this.internalCanvas = internalCanvas;
    }
}
