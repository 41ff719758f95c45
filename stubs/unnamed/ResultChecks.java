package unnamed;

/** Stand-in for kotlin.ResultKt.throwOnFailure under a renamed holder; nd1.B is the implementation. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        nd1.B(result);
    }
}
