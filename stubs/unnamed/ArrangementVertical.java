package unnamed;

/**
 * Stand-in for Arrangement.Vertical (h = arrange); StreamProcessor is
 * the same interface under its renamed name, so process hands on to h.
 */
public interface ArrangementVertical extends StreamProcessor {
    void h(Density density, int totalSize, int[] sizes, int[] outPositions);

    @Override
    default void process(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
        h((Density) density, totalSize, sizes, outPositions);
    }
}
