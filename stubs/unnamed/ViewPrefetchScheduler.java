package unnamed;

import android.view.View;

/** Stand-in for AndroidPrefetchScheduler (kept on the View's tag): the eager lists prefetch nothing. */
public final class ViewPrefetchScheduler implements PrefetchScheduler {
    public final View view;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }
}
