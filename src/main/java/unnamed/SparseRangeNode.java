package unnamed;

import android.util.SparseArray;

public final class SparseRangeNode {
    public final SparseArray children;
    public Indexer value;

    public SparseRangeNode(int size) {
        this.children = new SparseArray(size);
    }

    // Descends one child level per position from start to end and stores the indexer at the last node
    public final void insert(Indexer indexer, int start, int end) {
        // indexOf(start) is called again for the put, so it must return the same key both times or
        // the child is stored under another key.
        int childKey = indexer.indexOf(start);
        // Access the field reference holding the SparseArray
        SparseArray array = this.children;
        SparseRangeNode node = (SparseRangeNode)array.get(childKey);
        if (node == null) {
            node = new SparseRangeNode(1);
            int key = indexer.indexOf(start);
            array.put(key, node);
        }
        // The chain grows one level per position, end - start + 1 in all. A second insert over the
        // same range overwrites the stored indexer.
        if (end > start) {
            node.insert(indexer, start + 1, end);
        } else {
            node.value = indexer;
        }
    }
}
