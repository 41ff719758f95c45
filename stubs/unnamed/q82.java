package unnamed;

/** Stand-in for kotlin.Result.Failure: a failed result passed to a continuation. */
public final class q82 implements java.io.Serializable {
    public final Throwable exception;

    public q82(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q82 && java.util.Objects.equals(exception, ((q82) other).exception);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(exception);
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
