package unnamed;

import java.util.concurrent.ExecutionException;

/** Stand-in for Guava's Futures.getDone: the result of a finished future. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static Object getDone(PendingResult future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
