package unnamed;

/** Stand-in for a library colors value a restart lambda passes on (not read by the View stand-in). */
public class ColorSet {
}
