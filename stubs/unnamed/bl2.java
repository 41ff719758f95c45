package unnamed;

/** Stand-in for the key type a library keyed lookup compares entries (pj0) against. */
public interface bl2 {
}
