package unnamed;

import android.net.Uri;

import java.io.IOException;

/** Stand-in for androidx.media3.datasource.DataSource: open, read and close a byte stream. */
public interface DataSource {
    long open(DataSpecification dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
