/*
 * Marks a WrappedCollection over a List as RandomAccess, passing all four constructor arguments
 * straight to the parent class.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends WrappedCollection implements RandomAccess {
    public WrappedRandomAccessList(WrapperParent parent, Object obj, List list, WrappedCollection wrappedCollection) {
        super(parent, obj, list, wrappedCollection);
    }
}
