package unnamed;

/** Stand-in for a library alignment value a restart lambda passes on (not read by the View stand-in). */
public class ContentAlign {
}
