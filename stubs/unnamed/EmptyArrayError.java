package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the throwing branch of Kotlin's first()/last() on an empty array. */
public final class EmptyArrayError {
    private EmptyArrayError() {
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
