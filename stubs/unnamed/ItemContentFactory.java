package unnamed;

/** Stand-in for LazyLayoutItemContentFactory (the eager View stand-in reads nothing from it). */
public final class ItemContentFactory {
    public ItemContentFactory(StateSaver scope, Object itemProvider) {
    }
}
