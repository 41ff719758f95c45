package unnamed;

/**
 * Stand-in for SnapshotStateObserver.ObservedScopeMap: b = the current scope, c = its reads
 * (value to token), d = the current token, f = scope to reads; b(...) records a read.
 */
public final class sm2 {
    public Object b;
    public qn1 c;
    public int d;
    public final ScatterMap f = new ScatterMap();

    public void b(Object value, int token, Object scope, qn1 reads) {
        reads.put(value, token);
    }
}
