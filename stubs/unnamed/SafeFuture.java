package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for CallbackToFutureAdapter.SafeFuture: the future a completer completes. */
public final class SafeFuture {
    public final Delegate i = new Delegate();

    /** The future itself (AbstractResolvableFuture). */
    public static final class Delegate {
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        /** setException. */
        public boolean i(Throwable error) {
            return future.completeExceptionally(error);
        }

        public boolean set(Object value) {
            return future.complete(value);
        }
    }
}
