package unnamed;

/** Stand-in for a library owner object; ValueFormatter(owner) is the always-true filter. */
public class FilterOwner {
}
