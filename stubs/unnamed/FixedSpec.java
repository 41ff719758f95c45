package unnamed;

/** Stand-in for a library spec class that a first-commit library type only extends. */
public class FixedSpec {
}
