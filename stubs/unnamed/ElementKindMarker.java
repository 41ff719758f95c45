package unnamed;

/** Stand-in for a marker of one kind of modifier element (the check counts the others). */
public interface ElementKindMarker {
}
