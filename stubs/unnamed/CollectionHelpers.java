package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for kotlin.collections.CollectionsKt list builders. The other renamed holders
 * (Iterables, Lists, ...) hand on to these.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** listOf(element): a read-only list of one. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** listOf(vararg): a fixed-size view of the array, or the empty list. */
    public static List asList(Object... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** toList(): a new list holding the elements in iteration order. */
    public static List toList(Iterable elements) {
        // Always a new ArrayList; Kotlin's toList gives emptyList or listOf for zero or one
        // elements.
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    public static List toList(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** The indices 0..size-1 of the collection as a list. */
    public static List indices(Collection collection) {
        // Kotlin's indices is an IntRange; here each index is boxed into a new list.
        int size = collection.size();
        ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            list.add(i);
        }
        return list;
    }

    /** plus(element): a new list with the element appended. */
    public static ArrayList plus(Collection collection, Object element) {
        ArrayList list = new ArrayList(collection.size() + 1);
        list.addAll(collection);
        list.add(element);
        return list;
    }

    /** plus(elements): a new list with all the elements appended. */
    public static ArrayList plus(Collection collection, Iterable elements) {
        ArrayList list = new ArrayList(collection);
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    /** collectionSizeOrDefault(10): the size of a collection, else 10. */
    public static int collectionSize(Iterable elements) {
        return elements instanceof Collection ? ((Collection) elements).size() : 10;
    }

    public static Object firstOrNull(Iterable elements) {
        if (elements instanceof List) {
            List list = (List) elements;
            return list.isEmpty() ? null : list.get(0);
        }
        java.util.Iterator iterator = elements.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }
}
