package unnamed;

/** Stand-in for a Media3 player event value the forwarding listener passes on unread. */
public final class State {
}
