package unnamed;

/** Stand-in for an R8 group of ObserverHandle lambdas (kind 19: remove an apply observer from Registry). */
public final class RemovalHandle {
    public final Object observer;

    public RemovalHandle(Object observer, byte kind) {
        this.observer = observer;
    }

    public void dispose() {
        synchronized (Registry.lock) {
            java.util.ArrayList copy = new java.util.ArrayList(Registry.applyObservers);
            copy.remove(observer);
            Registry.applyObservers = copy;
        }
    }
}
