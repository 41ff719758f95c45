package unnamed;

/** Stand-in for an entry of a library keyed lookup (a = its key). */
public class LookupEntry {
    public Object a;
}
