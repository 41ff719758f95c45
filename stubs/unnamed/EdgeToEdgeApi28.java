package unnamed;

import android.view.Window;

/** Stand-in for the AndroidX edge-to-edge base (API 28+): sets the window's display-cutout mode. */
public abstract class EdgeToEdgeApi28 {
    /** adjustLayoutInDisplayCutoutMode. */
    public abstract void a(Window window);
}
