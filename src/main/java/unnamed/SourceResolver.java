/*
 * Maps a chosen AudioItem to a lazily opened AudioDecoder for export, and maps any Throwable to
 * one sentence for the user. describeError checks its cases in a fixed order, and the first match
 * wins.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.util.concurrent.CancellationException;

/** Turns a chosen item into the source an export reads, and failures into text for the user. */
public final class SourceResolver {
    public final Context context;

    public SourceResolver(Context context) {
        this.context = context;
    }

    /** The whole file, or only the given part of it. Nothing is opened until the source is read. */
    public AudioSource resolve(AudioItem item, ResolveOptions options) {
        Uri uri = Uri.parse(item.uri);
        // With null options the decoder covers 0 to Long.MAX_VALUE, meaning the whole file.
        // Otherwise it covers options.startMs to options.endMs.
        return options == null ? new AudioDecoder(context, uri, 0L, Long.MAX_VALUE)
                : new AudioDecoder(context, uri, options.startMs, options.endMs);
    }

    /**
     * Both the app's CancelledException and the standard CancellationException read as
     * "Cancelled.", and they are checked first so a cancel is never reported as an error. The
     * full-disk test looks at the message before any type check, so an exception of any type whose
     * message has ENOSPC, such as an open failure, reads as a full disk.
     */
    public static String describeError(Throwable e) {
        if (e instanceof CancelledException || e instanceof CancellationException) {
            return "Cancelled.";
        }
        if (e instanceof OutOfMemoryError) {
            return "There is not enough memory for this file.";
        }
        String message = e.getMessage();
        // The system reports a full disk as ENOSPC inside an IOException's message.
        if (message != null && (message.contains("ENOSPC") || message.contains("No space left"))) {
            return "There is not enough free space on this device.";
        }
        if (e instanceof FileNotFoundException) {
            return "The file couldn't be opened.";
        }
        if (e instanceof SecurityException) {
            return "This app may no longer open the file; choose it again.";
        }
        if (e instanceof MediaCodec.CodecException) {
            return "This file couldn't be decoded.";
        }
        // The last resort is the exception's own message, if it has text. Otherwise the class name
        // is used: an IllegalStateException with a null message gives "Something went wrong
        // (IllegalStateException).".
        if (message != null && !message.isBlank()) {
            return message;
        }
        return "Something went wrong (" + e.getClass().getSimpleName() + ").";
    }
}
