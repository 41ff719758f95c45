package unnamed;

/** Stand-in for androidx.media3.common.MediaItem as a queue item: its id and title. */
public final class MediaEntry {
    public final String mediaId;
    public final CharSequence title;

    public MediaEntry(String mediaId, CharSequence title) {
        this.mediaId = mediaId;
        this.title = title;
    }
}
