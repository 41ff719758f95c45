package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density under its obfuscated name (T = roundToPx(Dp)); DensityScope is the one implementation. */
public interface z70 extends DensityScope {
    default int T(float dp) {
        return roundPx(dp);
    }
}
