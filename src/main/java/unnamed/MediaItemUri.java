/*
 * Wraps the Uri taken from an item builder, with equality and hashing based only on that Uri.
 */
package unnamed;

import android.net.Uri;

public final class MediaItemUri {
    public static final String FIELD_URI;
    public final Uri uri;

    static {
        String deviceInfo = Util.INFO;
        // Integer.toString(0, 36) yields "0", the base-36 form of zero.
        FIELD_URI = Integer.toString(0, 36);
    }

    public MediaItemUri(ItemBuilder builder) {
        // The builder's uri must be an android.net.Uri, or this cast throws ClassCastException.
        this.uri = (Uri) builder.uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof MediaItemUri) && this.uri.equals(((MediaItemUri) other).uri);
    }

    @Override
    public final int hashCode() {
        // Multiplies the Uri's hash by 31, so MediaItemUri instances with equal Uris hash alike.
        return this.uri.hashCode() * 31;
    }
}
