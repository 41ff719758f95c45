/*
 * A single boolean query, asked before each snapshot is published.
 */
package unnamed;

/**
 * The liveness of a waveform load, as MediaInfoLoader's default branch asks it before it
 * publishes a snapshot: it publishes only while the load is still running (kotlinx Job.isActive).
 */
public interface Cancellable {
    boolean isActive();
}
