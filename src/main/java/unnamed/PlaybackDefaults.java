/*
 * Holds the default seek modes: back maps to Previous and forward maps to Next.
 */
package unnamed;

public abstract class PlaybackDefaults {
    public static final SeekMode SEEK_BACK = SeekMode.Previous;
    public static final SeekMode SEEK_FORWARD = SeekMode.Next;
}
