package unnamed;

/**
 * Stand-in for SnapshotStateObserver.ObservedScopeMap: the current scope, its reads (value to
 * token), the current token and the reads of each scope; b(...) records a read.
 */
public final class ObservedScopeMap {
    public Object currentScope;
    public MutableObjectIntMap currentScopeReads;
    public int currentToken;
    public final ScatterMap scopeToValues = new ScatterMap();

    public void b(Object value, int token, Object scope, MutableObjectIntMap reads) {
        reads.put(value, token);
    }
}
