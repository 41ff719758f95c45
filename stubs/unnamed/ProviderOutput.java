package unnamed;

/** Stand-in for the output type a library OutputProvider hands out (no member is read). */
public interface ProviderOutput {
}
