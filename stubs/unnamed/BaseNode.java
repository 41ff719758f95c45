package unnamed;

/** Stand-in for a library base class that a first-commit library type only extends. */
public abstract class BaseNode {
}
