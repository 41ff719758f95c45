package unnamed;

import java.util.Set;

/** Stand-in for Guava's Sets.hashCodeImpl: the sum of the elements' hashes (null counts 0). */
public final class SetUtils {
    private SetUtils() {
    }

    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
