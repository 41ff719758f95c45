package unnamed;

/** Stand-in for a library base class that a bundled library type only extends. */
public abstract class BaseNode {
}
