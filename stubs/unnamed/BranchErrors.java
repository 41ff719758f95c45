package unnamed;

/** Stand-in for the failure of a Kotlin `when` with no matching branch (NoWhenBranchMatchedException). */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void unexpectedBranch() {
        throw new IllegalStateException("No branch of the when matched");
    }
}
