package unnamed;

/**
 * Stand-in for Arrangement.Vertical under its obfuscated name (h = arrange); StreamProcessor is
 * the same interface under its renamed name, so process hands on to h.
 */
public interface af extends StreamProcessor {
    void h(z70 density, int totalSize, int[] sizes, int[] outPositions);

    @Override
    default void process(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
        h((z70) density, totalSize, sizes, outPositions);
    }
}
