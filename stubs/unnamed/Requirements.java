package unnamed;

/** Stand-in for the failing branches of Kotlin's require() and collection helpers. */
public final class Requirements {
    private Requirements() {
    }

    public static void illegalArgument(String message) {
        Failures.illegalArgument(message);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
