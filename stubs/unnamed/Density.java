package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density; DensityScope is the one implementation. */
public interface Density extends DensityScope {
    default int roundToPx(float dp) {
        return roundPx(dp);
    }
}
