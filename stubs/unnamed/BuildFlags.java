package unnamed;

/**
 * Stand-in for Guava's AbstractFuture flag GENERATE_CANCELLATION_CAUSES (the system property
 * guava.concurrent.generate_cancellation_cause; false unless set).
 */
public final class BuildFlags {
    public static final boolean DEBUG = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private BuildFlags() {
    }
}
