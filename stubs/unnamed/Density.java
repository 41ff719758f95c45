package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density (T = roundToPx(Dp)); DensityScope is the one implementation. */
public interface Density extends DensityScope {
    default int T(float dp) {
        return roundPx(dp);
    }
}
