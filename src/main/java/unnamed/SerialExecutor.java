/*
 * The constructor only prepares a lock object and an empty pending list, with running false;
 * executor.getClass() throws NullPointerException when executor is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutor {
    public boolean running;
    public final Object lock;
    public final ArrayList pending;

    public SerialExecutor(Executor executor, ReportFullyDrawn handler) {
        executor.getClass();
        this.lock = new Object();
        this.pending = new ArrayList<>();
    }
}
