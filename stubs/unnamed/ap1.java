package unnamed;

/** Stand-in for a library receiver a completion lambda hands null to on failure (f = set). */
public interface ap1 {
    void f(Object value);
}
