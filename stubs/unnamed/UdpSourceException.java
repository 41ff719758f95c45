package unnamed;

import java.io.IOException;

/** Stand-in for UdpDataSource.UdpDataSourceException: an I/O failure with a playback error code. */
public final class UdpSourceException extends IOException {
    /** One of the PlaybackException error codes, e.g. 2001 for a failed network connection. */
    public final int reason;

    public UdpSourceException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
