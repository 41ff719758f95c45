/*
 * Combines a list of ObjectPredicate instances into one predicate that holds only when every
 * element holds. Elements are checked in list order, and checking stops at the first one that
 * fails. Equality and hash code follow the wrapped list, and toString renders the elements as a
 * comma-separated call form.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements ObjectPredicate, Serializable {
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override
    public final boolean apply(Object obj) {
        int index = 0;
        while (true) {
            List list = this.predicates;
            // An empty list returns true at once. The size is read again on each pass.
            if (index >= list.size()) {
                return true;
            }
            // Each element is cast to ObjectPredicate, so an element of another type throws
            // ClassCastException when it is reached.
            if (!((ObjectPredicate) list.get(index)).apply(obj)) {
                return false;
            }
            index++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed offset to the list's hash, so equal lists still give equal hashes, as
        // equals requires.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Predicates.and(");
        Iterator iterator = this.predicates.iterator();
        boolean first = true;
        while (iterator.hasNext()) {
            Object predicate = iterator.next();
            // A comma goes before every element but the first, so an empty list yields
            // "Predicates.and()".
            if (!first) {
                builder.append(',');
            }
            builder.append(predicate);
            first = false;
        }
        builder.append(')');
        return builder.toString();
    }
}
