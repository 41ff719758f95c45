package unnamed;

/** Stand-in for an R8 bag holding RowScopeInstance; RowContentScope is the one instance. */
public final class RowScopes {
    public static final RowContentScope RowScopeInstance = RowContentScope.INSTANCE;

    private RowScopes() {
    }
}
