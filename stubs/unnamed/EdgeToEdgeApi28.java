package unnamed;

import android.view.Window;

/** Stand-in for the AndroidX edge-to-edge base (API 28+): sets the window's display-cutout mode. */
public abstract class EdgeToEdgeApi28 {
    public abstract void adjustLayoutInDisplayCutoutMode(Window window);
}
