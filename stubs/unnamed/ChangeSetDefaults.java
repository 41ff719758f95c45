package unnamed;

/** Stand-in for androidx.collection's EmptyScatterSet (read only as a default). */
public final class ChangeSetDefaults {
    public static final ChangeSet empty = new ChangeSet();

    private ChangeSetDefaults() {
    }
}
