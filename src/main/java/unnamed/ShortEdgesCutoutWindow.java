/*
 * Overrides the superclass hook to set the window's display cutout mode attribute to 3.
 */
package unnamed;

import android.view.Window;

public class ShortEdgesCutoutWindow extends EdgeToEdgeApi28 {
    public ShortEdgesCutoutWindow() {
        super();
    }

    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
