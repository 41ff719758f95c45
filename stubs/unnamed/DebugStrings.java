package unnamed;

/** Stand-in for kotlinx.coroutines.DebugStringsKt.toDebugString. */
public final class DebugStrings {
    private DebugStrings() {
    }

    public static String toDebugString(Object continuation) {
        if (continuation instanceof ResumableDispatch) {
            return continuation.toString();
        }
        // A toString that throws propagates here; kotlinx falls back to the class name.
        return continuation + "@" + Integer.toHexString(System.identityHashCode(continuation));
    }
}
