/*
 * Declares process over a density scope, an int and two int arrays, and a getScale that returns 0
 * by default.
 */
package unnamed;

public interface StreamProcessor {
    default float getScale() {
        return 0f;
    }

    void process(DensityScope density, int fontScale, int[] processed, int[] transformed);
}
