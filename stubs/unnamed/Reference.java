package unnamed;

/** Stand-in for a library value a labeled-content lambda captures (not read by the View stand-in). */
public class Reference {
}
