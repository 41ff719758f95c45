package unnamed;

import java.util.SplittableRandom;

/** Stand-in for kotlin.random.Random(seed). */
public final class RandomSources {
    private RandomSources() {
    }

    public static RandomSource fromSeed(long seed) {
        // For one seed the numbers differ from kotlin.random.Random(seed), which uses XorWow.
        SplittableRandom random = new SplittableRandom(seed);
        return new RandomSource() {
            @Override
            public float nextFloat() {
                // 24 random bits give every float in [0, 1) the same spacing.
                return (random.nextInt() >>> 8) * 0x1.0p-24f;
            }

            @Override
            public double nextDouble() {
                return random.nextDouble();
            }
        };
    }
}
