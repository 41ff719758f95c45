package unnamed;

/** Stand-in for androidx.compose.ui.semantics.ProgressBarRangeInfo(current, range, steps). */
public final class d42 {
    public d42(float current, int steps, FloatRange range) {
    }
}
