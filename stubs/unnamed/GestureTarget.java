package unnamed;

/** Stand-in for the object a pointer gesture block works for (no member is read). */
public interface GestureTarget {
}
