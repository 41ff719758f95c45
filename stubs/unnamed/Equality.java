package unnamed;

import java.util.Objects;

/** Stand-in for Guava's Objects.equal / Kotlin's Intrinsics.areEqual: null-safe equals. */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
