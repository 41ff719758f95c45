package unnamed;

/** Stand-in for a library spec class that a bundled library type only extends. */
public class FixedSpec {
}
