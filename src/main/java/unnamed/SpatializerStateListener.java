/*
 * Forwards both Spatializer state callbacks, enabled and available changes, to one Runnable,
 * ignoring which spatializer changed and the new boolean value.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable callback;

    public SpatializerStateListener(Runnable runnable) {
        this.callback = runnable;
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        this.callback.run();
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        this.callback.run();
    }
}
