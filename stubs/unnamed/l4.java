package unnamed;

/** Stand-in for kotlinx.coroutines.Job.Key under an obfuscated holder (a0 = the Job key). */
public final class l4 {
    public static final Key a0 = p01.KEY;

    private l4() {
    }
}
