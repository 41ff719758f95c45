package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf): a list
 * whose every change asks for one recomposition.
 */
public class ItemSet extends AbstractList<Object> {
    /**
     * Writes show at once here, unlike SnapshotStateList, where a write made inside a mutable
     * snapshot is seen elsewhere only after that snapshot is applied.
     */
    private final ArrayList<Object> items = new ArrayList<>();

    public ItemSet() {
    }

    public ItemSet(Collection<?> items) {
        this.items.addAll(items);
    }

    @Override
    public synchronized Object get(int index) {
        return items.get(index);
    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old;
        synchronized (this) {
            old = items.set(index, element);
        }
        ComposeScope.requestRecompose();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        synchronized (this) {
            items.add(index, element);
            modCount++;
        }
        ComposeScope.requestRecompose();
    }

    @Override
    public Object remove(int index) {
        Object old;
        synchronized (this) {
            old = items.remove(index);
            modCount++;
        }
        ComposeScope.requestRecompose();
        return old;
    }
}
