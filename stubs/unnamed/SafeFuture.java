package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for CallbackToFutureAdapter.SafeFuture: the future a completer completes. */
public final class SafeFuture {
    public final Delegate delegate = new Delegate();

    /** The future itself (AbstractResolvableFuture). */
    public static final class Delegate {
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        public boolean setException(Throwable error) {
            return future.completeExceptionally(error);
        }

        public boolean set(Object value) {
            return future.complete(value);
        }
    }
}
