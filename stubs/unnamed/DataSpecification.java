package unnamed;

import android.net.Uri;

/** Stand-in for androidx.media3.datasource.DataSpec: where to read from. */
public final class DataSpecification {
    public final Uri uri;

    public DataSpecification(Uri uri) {
        this.uri = uri;
    }
}
