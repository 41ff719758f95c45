package unnamed;

/** Stand-in for a lazy list's scroll position; the eager View stand-in keeps none. */
public class ListPosition {
}
