package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

/** Stand-in for androidx.core IntentCompat: the typed EXTRA_STREAM getters of API 33. */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static Object getStreamUri(Intent intent) {
        // Unlike IntentCompat, this has no fallback for releases before API 33.
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static List getStreamUris(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
