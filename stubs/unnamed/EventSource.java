package unnamed;

/** Stand-in for the source object a library node listens to (no member is read). */
public interface EventSource {
}
