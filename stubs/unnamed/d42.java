package unnamed;

/** Stand-in for androidx.compose.ui.semantics.ProgressBarRangeInfo(current, range, steps). */
public final class d42 {
    public final float current;
    public final int steps;
    public final FloatRange range;

    public d42(float current, int steps, FloatRange range) {
        this.current = current;
        this.steps = steps;
        this.range = range;
    }
}
