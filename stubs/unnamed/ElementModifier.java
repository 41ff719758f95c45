package unnamed;

/** Stand-in for a library style value a restart lambda passes on (not read by the View stand-in). */
public class ElementModifier {
}
