package unnamed;

import android.os.Bundle;

/** Stand-in for MediaLibraryService.LibraryParams: the params a library result was asked with (not read here). */
public final class PlaybackItem {
    /**
     * The bundle is ignored here, unlike LibraryParams.fromBundle, which reads its extras and
     * flags from it.
     */
    public static PlaybackItem fromBundle(Bundle bundle) {
        return new PlaybackItem();
    }
}
