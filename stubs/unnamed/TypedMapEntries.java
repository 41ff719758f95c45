package unnamed;

/** Stand-in for kotlinx.collections.immutable's PersistentHashMap: a node (entries) and its size. */
public class TypedMapEntries {
    public final EntryMap entries;
    public final int size;

    public TypedMapEntries(EntryMap entries, int size) {
        this.entries = entries;
        this.size = size;
    }
}
