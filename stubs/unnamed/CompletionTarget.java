package unnamed;

/** Stand-in for a library receiver a completion lambda hands null to on failure (f = set). */
public interface CompletionTarget {
    void f(Object value);
}
