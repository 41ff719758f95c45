package unnamed;

/**
 * Values only have meaning when compared with other elapsedNanos results.
 */
public abstract class ElapsedClock {
    public static final long startNanos = System.nanoTime();

    // Nanoseconds since this class was loaded.
    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
