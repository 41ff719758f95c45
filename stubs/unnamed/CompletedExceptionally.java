package unnamed;

/** Stand-in for kotlinx.coroutines.CompletedExceptionally: a failed result kept as state. */
public final class CompletedExceptionally {
    public final Throwable cause;

    /**
     * The handled flag is ignored here, whereas kotlinx.coroutines keeps it in an atomic field
     * that makeHandled sets.
     */
    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + cause + "]";
    }
}
