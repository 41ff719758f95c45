package unnamed;

/**
 * Implementers expose their output as a `ProviderOutput`.
 */
public interface OutputProvider {
    ProviderOutput getOutput();
}
