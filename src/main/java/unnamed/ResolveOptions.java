/*
 * Holds a read range in milliseconds; the constructor stores both ends without checking their
 * order.
 */
package unnamed;

/** Which part of a file to read: [startMs, endMs) from its start; endMs Long.MAX_VALUE = to the end. */
public final class ResolveOptions {
    public final long startMs;
    public final long endMs;

    public ResolveOptions(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
