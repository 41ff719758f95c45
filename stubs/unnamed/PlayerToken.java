package unnamed;

/** Stand-in for the platform session's PlaybackStateCompat kept in legacy player info (opaque here). */
public final class PlayerToken {
}
