package unnamed;

import java.util.concurrent.Future;

/** Stand-in for Guava's ListenableFuture as the bitmap loads return it. */
public interface PendingResult extends Future<Object> {
}
