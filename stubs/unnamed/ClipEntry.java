package unnamed;

import android.content.ClipData;

/** Stand-in for androidx.compose.ui.platform.ClipEntry: the Android ClipData it wraps. */
public final class ClipEntry {
    public final ClipData clipData;

    public ClipEntry(ClipData clipData) {
        this.clipData = clipData;
    }
}
