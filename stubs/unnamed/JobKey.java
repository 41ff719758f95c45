package unnamed;

/** Stand-in for kotlinx.coroutines.Job.Key. */
public final class JobKey {
    public static final Key Key = Job.KEY;

    private JobKey() {
    }
}
