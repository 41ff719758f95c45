package unnamed;

/** Stand-in for an entry of a library keyed lookup. */
public class LookupEntry {
    public Object key;
}
