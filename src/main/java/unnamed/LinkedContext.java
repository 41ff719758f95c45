/*
 * Represents a context as a singly linked chain: entry is the newest element and prefix holds the
 * rest, ending in a plain Entry. Lookup and removal walk from newest to oldest, fold visits oldest
 * first, and combine folds another context onto this one. Removal rebuilds only the links in front
 * of the removed entry and returns this when nothing matched.
 */
package unnamed;

import java.io.Serializable;

public final class LinkedContext implements CoroutineContext, Serializable {
    public final CoroutineContext prefix;
    public final Entry entry;

    /**
     * The first argument becomes entry and the second becomes prefix.
     */
    public LinkedContext(Entry left, CoroutineContext right) {
        prefix = right;
        entry = left;
    }

    // equal when both chains have the same length and every entry of this one is found in the other
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinkedContext)) {
            return false;
        }

        LinkedContext other = (LinkedContext) o;

        // Counts start at 2 because the last link's prefix is itself an entry, so a single link
        // holds two entries.
        int otherCount = 2;
        LinkedContext otherTail = other;

        while (true) {
            LinkedContext link;
            CoroutineContext otherPrefix = otherTail.prefix;
            if (otherPrefix instanceof LinkedContext) {
                link = (LinkedContext) otherPrefix;
            } else link = null;

            if (link != null) {
                otherCount += 1;
                otherTail = link;
            } else break;
        }
        int thisCount = 2;

        LinkedContext thisTail = this;

        while (true) {
            LinkedContext link;
            CoroutineContext thisPrefix = thisTail.prefix;
            if (thisPrefix instanceof LinkedContext) {
                link = (LinkedContext) thisPrefix;
            } else link = null;

            if (link != null) {
                thisCount += 1;
                thisTail = link;
            } else break;
        }
        if (otherCount != thisCount) return false;

        // Because the lengths match, checking that each entry here equals the entry under the same
        // key in other is enough. The final non-link prefix is checked as an Entry.
        LinkedContext current = this;
        while (true) {
            Entry otherEntry = other.lookup(current.entry.getKey());
            if (!ResourceKeys.areEqual(otherEntry, current.entry)) return false;
            CoroutineContext currentPrefix = current.prefix;
            if (!(currentPrefix instanceof LinkedContext)) {
                Entry last = (Entry) currentPrefix;
                return ResourceKeys.areEqual(other.lookup(last.getKey()), last);
            }
            current = (LinkedContext) currentPrefix;
        }
    }

    public int hashCode() {
        // Sums the hashes of all entries, so the result does not depend on their order.
        int acc = prefix.hashCode();
        return entry.hashCode() + acc;
    }

    public CoroutineContext combine(CoroutineContext context) {
        // Combining with the empty context returns this unchanged.
        if (context == Contexts.EMPTY) return this;
        var identity = this;
        var reduction = new CombineAction((byte) 12);
        return (CoroutineContext) context.fold(reduction, identity);
    }

    public Entry lookup(Key key) {
        CoroutineContext current = this;
        while (true) {
            LinkedContext link = (LinkedContext) current;

            // The first match from the newest end wins, so a newer entry hides an older one with
            // the same key.
            Entry match = link.entry.lookup(key);
            if (match != null) return match;

            var innerPrefix = link.prefix;
            if (!(innerPrefix instanceof LinkedContext)) {
                return innerPrefix.lookup(key);
            }
            current = innerPrefix;
        }
    }

    public Object fold(Function2 op, Object seed) {
        var ownEntry = entry;
        // Folds the prefix first, so op receives the entries from oldest to newest, with this
        // link's entry last.
        var rest = prefix.fold(op, seed);
        return op.invoke(rest, ownEntry);
    }

    public CoroutineContext removeKey(Key key) {
        var ownEntry = entry;
        Entry match = ownEntry.lookup(key);

        var innerPrefix = prefix;

        // A match in this link drops it by returning the prefix as is.
        if (match != null) {
            return innerPrefix;
        }
        CoroutineContext newPrefix = innerPrefix.removeKey(key);
        // Keeps this object when the prefix had no match, and collapses to the lone entry when the
        // prefix became empty.
        if (newPrefix == innerPrefix) return this;
        if (newPrefix == Contexts.EMPTY) return ownEntry;
        return new LinkedContext(ownEntry, newPrefix);
    }

    public String toString() {
        // Joins the entries oldest first, starting from an empty string, and wraps the result in
        // brackets.
        var acc = (String) fold(new CombineAction((byte) 2), "");
        return "[" + acc + "]";
    }
}
