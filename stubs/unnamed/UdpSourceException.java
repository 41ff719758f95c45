package unnamed;

import java.io.IOException;

/** Stand-in for UdpDataSource.UdpDataSourceException: an I/O failure (reason: a PlaybackException error code). */
public final class UdpSourceException extends IOException {
    public UdpSourceException(Throwable cause, int reason) {
        // The reason is dropped, while Media3 keeps it as the exception's reason code.
        super(cause);
    }
}
