/*
 * Media3's FlagSet.get checks that the index is in range first; this stub has no such check.
 */
package unnamed;

import android.util.SparseBooleanArray;

/** Stand-in for androidx.media3.common.FlagSet: a set of int flags. */
public final class FlagArray {
    public final SparseBooleanArray flags;

    public FlagArray(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /** The flag at position index of the set (0 .. flags.size()-1). */
    public int get(int index) {
        return flags.keyAt(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlagArray && flags.equals(((FlagArray) other).flags);
    }

    @Override
    public int hashCode() {
        return flags.hashCode();
    }
}
