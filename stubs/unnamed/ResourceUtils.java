package unnamed;

import java.io.Closeable;

/** Stand-in for kotlin.io.CloseableKt.closeFinally: closes after a failure without hiding it. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    // With a cause, a failure to close is added to it as suppressed; without one it is thrown.
    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
