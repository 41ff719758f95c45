package unnamed;

/**
 * Stand-in for SnapshotStateObserver.ObservedScopeMap: b = the current scope, c = its reads
 * (value to token), d = the current token, f = scope to reads; b(...) records a read.
 */
public final class ObservedScopeMap {
    public Object b;
    public MutableObjectIntMap c;
    public int d;
    public final ScatterMap f = new ScatterMap();

    public void b(Object value, int token, Object scope, MutableObjectIntMap reads) {
        reads.put(value, token);
    }
}
