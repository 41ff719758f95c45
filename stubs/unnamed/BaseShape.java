package unnamed;

/** Stand-in for a library shape interface that a bundled library type only extends. */
public interface BaseShape {
}
