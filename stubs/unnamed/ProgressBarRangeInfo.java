package unnamed;

/** Stand-in for androidx.compose.ui.semantics.ProgressBarRangeInfo(current, range, steps). */
public final class ProgressBarRangeInfo {
    /**
     * All three values are dropped here, unlike ProgressBarRangeInfo, which keeps current, range
     * and steps.
     */
    public ProgressBarRangeInfo(float current, int steps, FloatRange range) {
    }
}
