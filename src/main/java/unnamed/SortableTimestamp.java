/*
 * Holds a list of entries with a timestamp; instances are ordered by timestamp alone, and the
 * entries play no part.
 */
package unnamed;

import java.util.ArrayList;

public final class SortableTimestamp implements Comparable {
    public final ArrayList entries;
    public long timestamp;

    @Override
    public final int compareTo(Object o) {
        SortableTimestamp sortableTimestamp = (SortableTimestamp) o;
        return Long.compare(this.timestamp, sortableTimestamp.timestamp);
    }

    public SortableTimestamp() {
        // Starts one above `Long.MIN_VALUE`, so a new instance sorts before any instance with a
        // larger timestamp.
        this.timestamp = -9223372036854775807L;
        this.entries = new ArrayList();
    }
}
