package unnamed;

/** Stand-in for Guava's ListenableFuture as the executor wrapper returns it: a PendingResult. */
public interface TaskFuture extends PendingResult {
}
