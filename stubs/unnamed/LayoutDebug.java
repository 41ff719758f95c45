package unnamed;

/** Stand-in for the "debug.layout" system property check (show layout bounds). */
public final class LayoutDebug {
    private LayoutDebug() {
    }

    public static boolean isEnabled() {
        // Reads a Java system property, which the Android debug.layout system property does not
        // set.
        return Boolean.parseBoolean(System.getProperty("debug.layout"));
    }
}
