/*
 * Callback that reads from a ChunkSource at a given position and length, returning an int.
 */
package unnamed;

@FunctionalInterface
public interface ChunkReader {
    int read(ChunkSource channel, long position, int length);
}
