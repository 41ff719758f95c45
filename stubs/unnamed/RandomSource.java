package unnamed;

/** Stand-in for kotlin.random.Random: uniform numbers in [0, 1); seeded so a run can be repeated. */
public interface RandomSource {
    float nextFloat();

    double nextDouble();
}
