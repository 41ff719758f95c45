/*
 * Holds a pending value reference and a concurrent queue; collectWith wraps this state and a step
 * in a CollectAction and runs it as a scoped collection.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CollectorState {
    public final AtomicReference pendingRef = new AtomicReference<>(null);
    public final ConcurrentQueue queue = new ConcurrentQueue();

    public static Object collectWith(CollectorState collectorState, Function1 placementStep, Continuation format) {
        return Support.collectScoped(new CollectAction(collectorState, placementStep, null), format);
    }
}
