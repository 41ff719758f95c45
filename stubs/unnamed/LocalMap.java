package unnamed;

/** Stand-in for CompositionLocalMap under a renamed name. */
public class LocalMap extends CompositionLocalMap {
}
