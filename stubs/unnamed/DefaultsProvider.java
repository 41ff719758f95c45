package unnamed;

/** Stand-in for the library interface Defaults implements (no member is used). */
public interface DefaultsProvider {
}
