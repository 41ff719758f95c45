package unnamed;

/** Stand-in for the slot table's throwConcurrentModificationException. */
public final class TableChecks {
    private TableChecks() {
    }

    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }
}
