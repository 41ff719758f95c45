/*
 * Read-only iterator over the groups of a NodeTable from start to end, yielding NodeRef handles
 * that carry the table's mod count. It fails at construction if the table is being written, and in
 * next if the mod count has changed.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator, ReadOnlyMarker {
    public final NodeTable owner;
    public final int end;
    public int index;
    public final int expectedModCount;

    public NodeIterator(NodeTable owner, int start, int end) {
        this.owner = owner;
        this.end = end;
        this.index = start;
        this.expectedModCount = owner.modCount;
        if (owner.writing) {
            TableChecks.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        if (this.owner.modCount != this.expectedModCount) {
            TableChecks.throwConcurrentModification();
        }
        int idx = this.index;
        // Each group takes five ints in data, and slot 3 holds its size, so the next group follows
        // it: if data[13] is 4 for group 2, the next index is 6.
        this.index = idx + this.owner.data[idx * 5 + 3];
        return new NodeRef(this.owner, idx, this.expectedModCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
