package unnamed;

/** Stand-in for a library result type ResultCaster casts to (no member is used). */
public interface ScanResult {
}
