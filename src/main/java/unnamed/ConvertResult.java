/*
 * Immutable untyped pair; callers cast first and second to the types they expect.
 */
package unnamed;

/** What one conversion made: first the output list, second the sound's length in ms (a Long). */
public final class ConvertResult {
    public final Object first;
    public final Object second;

    public ConvertResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
