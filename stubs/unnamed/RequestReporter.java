package unnamed;

/** Stand-in for the reporter a library request carries. */
public interface RequestReporter {
    void report(ErrorEvent event, int code);
}
