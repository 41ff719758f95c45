package unnamed;

/** Stand-in for the app's stepped int range of a slider (start..end by step). */
public class StepRange {
    public final int start;
    public final int end;
    public final int step;

    public StepRange(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }
}
