package unnamed;

/** Stand-in for a pointer-input value a restart lambda passes on (not read by the View stand-in). */
public class Pointer {
}
