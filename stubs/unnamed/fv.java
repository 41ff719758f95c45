package unnamed;

/** Stand-in for an R8 bag holding RowScopeInstance (a); RowContentScope is the one instance. */
public final class fv {
    public static final RowContentScope a = RowContentScope.INSTANCE;

    private fv() {
    }
}
