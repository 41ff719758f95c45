package unnamed;

/** Stand-in for androidx.compose.foundation.ScrollState. */
public final class ScrollPosition {
    public final MutableIntState value = new MutableIntState(0);
    public final MutableIntState maxValue = new MutableIntState(Integer.MAX_VALUE);
    public float accumulator;
}
