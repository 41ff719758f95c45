package unnamed;

/** Stand-in for androidx.core.util.Preconditions.checkNotNull(value, message). */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
