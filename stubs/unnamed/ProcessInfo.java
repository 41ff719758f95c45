package unnamed;

/** Stand-in for the sample text a default text size is measured with (ten H's). */
public final class ProcessInfo {
    private ProcessInfo() {
    }

    public static String name() {
        return "HHHHHHHHHH";
    }
}
