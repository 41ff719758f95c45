package unnamed;

/** Stand-in for kotlin.ranges.IntProgression: a stepped int range (start..end step). */
public class StepRange {
    public final int start;
    public final int end;
    public final int step;

    /**
     * Unlike Kotlin's IntProgression, step 0 is accepted and end is not trimmed to the last value
     * reached.
     */
    public StepRange(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }
}
