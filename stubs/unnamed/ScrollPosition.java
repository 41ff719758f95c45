package unnamed;

/** Stand-in for androidx.compose.foundation.ScrollState under its obfuscated fields: a = value, f = maxValue, g = accumulator. */
public final class ScrollPosition {
    public final MutableIntState a = new MutableIntState(0);
    public final MutableIntState maxValue = new MutableIntState(Integer.MAX_VALUE);
    public float accumulator;
}
