package unnamed;

/** Stand-in for a library modifier element interface that first-commit library types only implement. */
public interface NodeElement {
}
