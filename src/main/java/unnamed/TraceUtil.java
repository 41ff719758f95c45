/*
 * Reports whether Android system tracing is currently enabled via `Trace.isEnabled`.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceUtil {
    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
