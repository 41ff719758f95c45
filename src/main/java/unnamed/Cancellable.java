package unnamed;

/**
 * The liveness of a waveform load, as MediaInfoLoader's default branch asks it before it
 * publishes a snapshot. The decompiler named the method isCancelled, but the branch publishes only
 * when it returns true, so it answers "is the load still running" (kotlinx Job.isActive).
 */
public interface Cancellable {
    boolean isCancelled();
}
