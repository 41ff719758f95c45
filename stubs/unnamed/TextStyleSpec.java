package unnamed;

/** Stand-in for a library text style a restart lambda passes on (not read by the View stand-in). */
public class TextStyleSpec {
}
