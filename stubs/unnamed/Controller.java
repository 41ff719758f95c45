package unnamed;

/** Stand-in for the platform session's PlaybackInfo kept in legacy player info (opaque here). */
public final class Controller {
}
