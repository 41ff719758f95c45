package unnamed;

/**
 * Stand-in for Arrangement.Vertical; StreamProcessor is
 * the same interface under its renamed name, so process hands on to arrange.
 */
public interface ArrangementVertical extends StreamProcessor {
    void arrange(Density density, int totalSize, int[] sizes, int[] outPositions);

    @Override
    default void process(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
        arrange((Density) density, totalSize, sizes, outPositions);
    }
}
