package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;

/** Stand-in for Media3's LegacyConversions: a media item as a platform queue description. */
public final class MediaItems {
    private MediaItems() {
    }

    public static MediaDescription withArtwork(MediaEntry item, Bitmap artwork) {
        // Only the id, title and artwork are set, unlike Media3's conversion, which also carries
        // the subtitle, description and extras.
        return new MediaDescription.Builder().setMediaId(item.mediaId).setTitle(item.title).setIconBitmap(artwork).build();
    }
}
