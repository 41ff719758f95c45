package unnamed;

/** Stand-in for PersistentCompositionLocalHashMap: the map a composition-local builder builds. */
public final class TypedEntrySet extends TypedMapEntries {
    public TypedEntrySet(EntryMap entries, int size) {
        super(entries, size);
    }
}
