package unnamed;

import java.util.concurrent.Future;

/** Stand-in for Guava's ListenableFuture as the executor wrapper returns it. */
public interface TaskFuture extends Future {
}
