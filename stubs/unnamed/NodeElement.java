package unnamed;

/** Stand-in for a library modifier element interface that bundled library types only implement. */
public interface NodeElement {
}
