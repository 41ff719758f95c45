package unnamed;

/** Stand-in for the RowScope receiver of a row's content. */
public final class RowContentScope {
    public static final RowContentScope INSTANCE = new RowContentScope();

    private RowContentScope() {
    }
}
