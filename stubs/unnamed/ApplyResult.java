package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotApplyResult (the stand-in only succeeds). */
public final class ApplyResult {
    public static final ApplyResult SUCCESS = new ApplyResult();

    private ApplyResult() {
    }

    /** Throws on a failed apply; a success passes. */
    public void check() {
    }
}
