package unnamed;

/** Stand-in for androidx.compose.foundation.ScrollState under its obfuscated fields: a = value, f = maxValue, g = accumulator. */
public final class cd2 {
    public final zv1 a = new zv1(0);
    public final zv1 f = new zv1(Integer.MAX_VALUE);
    public float g;
}
