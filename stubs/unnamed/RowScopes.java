package unnamed;

/** Stand-in for an R8 bag holding RowScopeInstance (a); RowContentScope is the one instance. */
public final class RowScopes {
    public static final RowContentScope a = RowContentScope.INSTANCE;

    private RowScopes() {
    }
}
