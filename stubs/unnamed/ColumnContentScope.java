package unnamed;

/** Stand-in for the ColumnScope receiver of a column's content. */
public final class ColumnContentScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();

    private ColumnContentScope() {
    }
}
