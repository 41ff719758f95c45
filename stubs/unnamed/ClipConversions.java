package unnamed;

import android.content.ClipData;

/** Stand-in for AnnotatedString.toClipEntry(): the text as a plain-text clip. */
public final class ClipConversions {
    private ClipConversions() {
    }

    public static ClipEntry toClipEntry(TextContent text) {
        return new ClipEntry(ClipData.newPlainText("plain text", text.text));
    }
}
