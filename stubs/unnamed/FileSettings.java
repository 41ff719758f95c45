package unnamed;

/** Stand-in for a lazy layout state (LazyLayoutItemProvider state) of the library. */
public class FileSettings {
}
