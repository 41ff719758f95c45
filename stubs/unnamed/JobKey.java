package unnamed;

/** Stand-in for kotlinx.coroutines.Job.Key (a0 = the Job key). */
public final class JobKey {
    public static final Key a0 = Job.KEY;

    private JobKey() {
    }
}
