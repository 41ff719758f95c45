package unnamed;

/** Stand-in for the empty value a library lambda returns for any Selector. */
public final class Blank {
}
