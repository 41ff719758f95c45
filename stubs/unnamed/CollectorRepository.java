package unnamed;

/** Stand-in for an unresolved library type StateCollector passes on (no member is used). */
public interface CollectorRepository {
}
