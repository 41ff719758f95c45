package unnamed;

/** Stand-in for kotlin.ResultKt.throwOnFailure under a renamed holder; ResultKt.B is the implementation. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
