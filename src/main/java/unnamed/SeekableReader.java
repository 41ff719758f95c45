/*
 * Reader contract: open a data source, read into a buffer, and seek to a position.
 */
package unnamed;

import java.io.IOException;

public interface SeekableReader {
    DataSource open();
    long read(ReadBuffer buffer) throws IOException;
    void seek(long position);
}
