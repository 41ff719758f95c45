package unnamed;

import android.os.Bundle;

/** Stand-in for MediaLibraryService.LibraryParams: the extras a library result was asked with. */
public final class PlaybackItem {
    public final Bundle extras;

    public PlaybackItem(Bundle extras) {
        this.extras = extras;
    }

    public static PlaybackItem fromBundle(Bundle bundle) {
        Bundle extras = bundle.getBundle("0");
        return new PlaybackItem(extras == null ? Bundle.EMPTY : extras);
    }
}
