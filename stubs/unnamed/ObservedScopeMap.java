package unnamed;

/**
 * Stand-in for SnapshotStateObserver.ObservedScopeMap: the current scope, its reads (value to
 * token), the current token and the reads of each scope.
 */
public final class ObservedScopeMap {
    public Object currentScope;
    public MutableObjectIntMap currentScopeReads;
    public int currentToken;
    public final ScatterMap scopeToValues = new ScatterMap();

    public void recordRead(Object value, int token, Object scope, MutableObjectIntMap reads) {
        // Stores only the token; Compose also maps the value back to its scope.
        reads.put(value, token);
    }
}
