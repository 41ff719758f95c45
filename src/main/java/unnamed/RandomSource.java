package unnamed;

/** Uniform random numbers in [0, 1) for the effects; seeded so a run can be repeated. */
public interface RandomSource {
    float nextFloat();

    double nextDouble();
}
