package unnamed;

/** Stand-in for the platform session's MediaMetadataCompat kept in legacy player info (opaque here). */
public final class ArtworkSource {
}
