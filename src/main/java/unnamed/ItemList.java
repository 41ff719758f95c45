/*
 * An ArrayList of AudioItem in export order. The copy constructor keeps the order of the given
 * collection, and count() is its size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The files chosen for an export, in order (also seen as HolderList and ItemCollection). */
public final class ItemList extends ArrayList<AudioItem> {
    public ItemList() {
    }

    public ItemList(Collection<? extends AudioItem> items) {
        super(items);
    }

    public int count() {
        return size();
    }
}
