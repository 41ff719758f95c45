package unnamed;

/** Stand-in for an R8 lambda-group instance a library constant holds (kind picks the lambda; never called). */
public final class SelectionConfig {
    public SelectionConfig(byte kind) {
    }
}
