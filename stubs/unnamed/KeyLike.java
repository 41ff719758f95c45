package unnamed;

/** Stand-in for a library key wrapper type (equality by the wrapped key). */
public interface KeyLike {
}
