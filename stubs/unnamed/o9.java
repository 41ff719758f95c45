package unnamed;

/** Stand-in for a library flow StateCollector collects (i = collect). */
public interface o9 {
    Object i(fl0 collector, y00 continuation);
}
