/*
 * Immutable pair of position points that compares by value and prints compactly. equals requires
 * the exact ValuePair class and equal points in matching positions. hashCode combines the two
 * point hashes by position. toString omits the second point when the two points are equal.
 */
package unnamed;

public final class ValuePair {
    public final PositionPoint first;
    public final PositionPoint second;

    public ValuePair(PositionPoint first, PositionPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check also rejects null before any cast.
        if (obj != null && ValuePair.class == obj.getClass()) {
            ValuePair valuePair = (ValuePair) obj;
            if (this.first.equals(valuePair.first) && this.second.equals(valuePair.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // first is weighted by 31, so swapping the two points usually changes the hash.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        PositionPoint first = this.first;
        sb.append(first);
        PositionPoint second = this.second;
        // When both points are equal the middle part is empty, so only first is shown between the
        // brackets. Otherwise ", " and second follow first.
        return ObjectHelpers.appendAndBuild(sb, first.equals(second) ? "" : ", ".concat(String.valueOf(second)), "]");
    }
}
