package unnamed;

/** Stand-in for the interface of a composition's context entry: its entries and whether it is active. */
public interface ScopeInfo {
    java.util.List entriesFor(Integer changed);

    boolean isActive();
}
