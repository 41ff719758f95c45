package unnamed;

/** Stand-in for the actions object of a text field in the library. */
public class TextActions {
}
