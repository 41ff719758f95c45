/*
 * Holds a copied item list with a start and a duration in milliseconds, plus the end derived from
 * them.
 */
package unnamed;

import java.util.List;

public final class MediaSegment {
    public final ImmutableList items;
    public final long startPositionMs;
    public final long durationMs;
    public final long endPositionMs;
    public MediaSegment(List list, long startPositionMs, long durationMs) {
        this.items = ImmutableList.copyOf(list);
        this.startPositionMs = startPositionMs;
        this.durationMs = durationMs;
        // If either input equals -9223372036854775807, the end takes that value too. Otherwise it
        // is start plus duration, for example 1000 + 500 = 1500.
        this.endPositionMs = (startPositionMs == -9223372036854775807L || durationMs == -9223372036854775807L) ? -9223372036854775807L : startPositionMs + durationMs;
    }
}
