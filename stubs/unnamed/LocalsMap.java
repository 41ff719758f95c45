package unnamed;

/** Stand-in for CompositionLocalMap under a renamed name; the composer hands out this type. */
public class LocalsMap extends LocalMap {
    static final LocalsMap EMPTY = new LocalsMap();
}
