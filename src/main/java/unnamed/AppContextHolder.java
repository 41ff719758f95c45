/*
 * Keeps a static application context, and passes each request for the export controller straight
 * on to ExportService.instance().
 */
package unnamed;

import android.content.Context;

/**
 * The application context for code that outlives an activity (set once by the first
 * PlayerViewModel), and the way to the process-wide export controller.
 */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public static Context context;

    private AppContextHolder() {
    }

    /** The export controller whose state the screens show; ExportService builds it once. */
    public static ExportController get() {
        // No caching here: each call asks ExportService, which holds the single instance.
        return ExportService.instance();
    }
}
