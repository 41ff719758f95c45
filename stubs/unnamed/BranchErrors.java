package unnamed;

/** Stand-in for the failure of a Kotlin `when` with no matching branch under a renamed holder; Errors.fail is the one implementation. */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void unexpectedBranch() {
        Errors.fail();
    }
}
