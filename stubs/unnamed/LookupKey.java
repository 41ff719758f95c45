package unnamed;

/** Stand-in for the key type a library keyed lookup compares entries (LookupEntry) against. */
public interface LookupKey {
}
