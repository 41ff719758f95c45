package unnamed;

/** Stand-in for the emoji metadata a MetadataRepo node stores: indexOf(i) = its i-th code point. */
public interface Indexer {
    int indexOf(int index);
}
