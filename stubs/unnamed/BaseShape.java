package unnamed;

/** Stand-in for a library shape interface that a first-commit library type only extends. */
public interface BaseShape {
}
