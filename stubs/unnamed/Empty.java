package unnamed;

/**
 * Stand-in for androidx.compose.runtime.Composer.Companion.Empty: the one "empty slot" sentinel.
 * Every renamed EMPTY constant holds this instance, and callers compare it by identity.
 */
public final class Empty implements EmptyMarker {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
