package unnamed;

import java.io.Serializable;

/**
 * An immutable chain of entries. Each link adds one entry to its prefix, and the innermost prefix
 * is itself a plain Entry.
 */
public final class LinkedContext implements CoroutineContext, Serializable {
    public final CoroutineContext prefix;
    public final Entry entry;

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

        // The counts start at 2 because the innermost link holds two entries, its own and its
        // prefix. For example, two links hold 3 entries.
        int a = 2;
        LinkedContext tail0 = other;

        while (true) {
            LinkedContext link;
            CoroutineContext left0 = tail0.prefix;
            if (left0 instanceof LinkedContext) {
                link = (LinkedContext) left0;
            } else link = null;

            if (link != null) {
                a += 1;
                tail0 = link;
            } else break;
        }
        int b = 2;

        LinkedContext tail1 = this;

        while (true) {
            LinkedContext link;
            CoroutineContext left1 = tail1.prefix;
            if (left1 instanceof LinkedContext) {
                link = (LinkedContext) left1;
            } else link = null;

            if (link != null) {
                b += 1;
                tail1 = link;
            } else break;
        }
        if (a != b) return false;

        LinkedContext current = this;
        while (true) {
            // Matching by key makes the comparison independent of order.
            Entry otherEntry = other.lookup(current.entry.getKey());
            if (!ResourceKeys.areEqual(otherEntry, current.entry)) return false;
            CoroutineContext prefix1 = current.prefix;
            if (!(prefix1 instanceof LinkedContext)) {
                Entry last = (Entry) prefix1;
                return ResourceKeys.areEqual(other.lookup(last.getKey()), last);
            }
            current = (LinkedContext) prefix1;
        }
    }

    public int hashCode() {
        // Summing the entry hashes makes the hash independent of order, which agrees with equals.
        int acc = prefix.hashCode();
        return entry.hashCode() + acc;
    }

    public CoroutineContext combine(CoroutineContext arrangement) {
        // Combining with EMPTY returns this link unchanged.
        if (arrangement == Contexts.EMPTY) return this;
        var identity = this;
        var reduction = new CombineAction((byte) 12);
        return (CoroutineContext) arrangement.fold(reduction, identity);
    }

    public Entry lookup(Key key) {
        CoroutineContext result = this;
        while (true) {
            LinkedContext q = (LinkedContext) result;

            // The search runs from the outermost entry inward, so the first match wins.
            Entry entry1 = q.entry.lookup(key);
            if (entry1 != null) return entry1;

            var prefix1 = q.prefix;
            if (!(prefix1 instanceof LinkedContext)) {
                return prefix1.lookup(key);
            }
            result = prefix1;
        }
    }

    public Object fold(Function2 op, Object seed) {
        var value0 = entry;
        // The prefix is folded first, so the innermost entry is applied first and this entry last.
        var rest = prefix.fold(op, seed);
        return op.invoke(rest, value0);
    }

    public CoroutineContext removeKey(Key key) {
        var value0 = entry;
        Entry entry1 = value0.lookup(key);

        var prefix1 = prefix;

        // If this link's entry matches, the prefix is returned. If nothing was removed, the same
        // instance is returned. If the prefix empties, the bare entry is returned.
        if (entry1 != null) {
            return prefix1;
        }
        CoroutineContext arrangement = prefix1.removeKey(key);
        if (arrangement == prefix1) return this;
        if (arrangement == Contexts.EMPTY) return value0;
        return new LinkedContext(value0, arrangement);
    }

    public String toString() {
        // For example, the folded text "x" is shown as "[x]".
        var acc = (String) fold(new CombineAction((byte) 2), "");
        return "[" + acc + "]";
    }
}
