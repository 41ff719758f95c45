package unnamed;

/**
 * Implementers expose their output as a `yo0`.
 */
public interface OutputProvider {
    yo0 getOutput();
}
