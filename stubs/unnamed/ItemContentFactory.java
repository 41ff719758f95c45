package unnamed;

/** Stand-in for LazyLayoutItemContentFactory: the scope and the item provider it was made with. */
public final class ItemContentFactory {
    public final StateSaver scope;
    public final Object itemProvider;

    public ItemContentFactory(StateSaver scope, Object itemProvider) {
        this.scope = scope;
        this.itemProvider = itemProvider;
    }
}
