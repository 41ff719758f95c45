package unnamed;

/** A decode's isCancelled callback as a lambda group. kind 0: true once the job is cancelled. */
public final class JobCheck implements mo0 {
    public final p01 job;
    public final byte kind;

    public JobCheck(p01 job, byte kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            default:
                return job != null && job.isCancelled();
        }
    }
}
