package unnamed;

/** Stand-in for a library receiver a completion lambda hands null to on failure. */
public interface CompletionTarget {
    void set(Object value);
}
