package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for the throw helpers R8 outlined from Kotlin code: an unmatched `when` throws
 * NoWhenBranchMatchedException; illegalState/stateError build the exception the caller throws.
 */
public final class Errors {
    private Errors() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        fail();
    }

    public static void noWhenBranchMatched() {
        fail();
    }

    public static void unreachable() {
        fail();
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException stateError(String message) {
        return illegalState(message);
    }
}
