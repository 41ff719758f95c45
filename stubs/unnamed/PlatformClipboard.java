package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/** Stand-in for AndroidClipboard: host gives the Android ClipboardManager. */
public final class PlatformClipboard {
    /** The Android clipboard behind the Compose one. */
    public static final class Host {
        private final Context context;

        public Host(Context context) {
            this.context = context;
        }

        public ClipboardManager clipboardManager() {
            return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }

    public final Host host;

    public PlatformClipboard(Host host) {
        this.host = host;
    }
}
