/*
 * Holds the context, the uri and the display name that OutputItem's factories use to make outputs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Where a request's outputs go: the document the picker made, or the folder (tree uri) the new
 * documents are made in. value is its name as shown to the user.
 */
public final class OutputTarget {
    public final Context context;
    public final Uri uri;
    public final String value;

    public OutputTarget(Context context, Uri uri, String value) {
        this.context = context;
        this.uri = uri;
        this.value = value;
    }
}
