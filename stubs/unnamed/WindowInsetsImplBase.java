package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

/** Stand-in for the WindowInsetsCompat implementation base over the platform insets. */
public abstract class WindowInsetsImplBase {
    public final WindowInsetsHost host;
    public final WindowInsets platformInsets;

    public WindowInsetsImplBase(WindowInsetsHost host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public abstract void clearDisplayCutout();

    public abstract List<Rect> getBoundingRects(int boundingRectType);

    public abstract List<Rect> getBoundingRectsIgnoringVisibility(int boundingRectType);
}
