package unnamed;

/** Stand-in for the library failure-callback base RetryCallback extends. */
public abstract class FailureCallback {
    // A callback that may not be cancelled always runs.
    public abstract boolean isCancelable();

    public abstract void onFailure(Throwable error);
}
