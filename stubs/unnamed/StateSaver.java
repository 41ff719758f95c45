package unnamed;

/** Stand-in for the LazyLayout scope (LazyLayoutScope) of the library. */
public class StateSaver {
}
