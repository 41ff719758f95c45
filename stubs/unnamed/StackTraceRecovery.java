package unnamed;

/** Stand-in for kotlinx.coroutines.internal.StackTraceRecoveryKt: recovery is off here. */
public final class StackTraceRecovery {
    public static final int MODE = 0;

    private StackTraceRecovery() {
    }
}
