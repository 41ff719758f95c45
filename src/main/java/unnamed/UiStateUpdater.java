/*
 * isActive follows the job; with a null job the token stays active, so its snapshots are never
 * dropped.
 */
package unnamed;

/**
 * The token of one waveform load: it holds the load's job, so snapshots of a load that was
 * replaced (another item loaded) are neither read further nor published.
 */
public final class UiStateUpdater implements Cancellable {
    public final Job job;

    public UiStateUpdater(Job job) {
        this.job = job;
    }

    @Override
    public boolean isActive() {
        return job == null || job.isActive();
    }
}
