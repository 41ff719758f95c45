package unnamed;

/** Stand-in for an unresolved library type that ProcessingCoroutine only passes on (no member is used). */
public interface ProcessingTarget {
}
