/*
 * Immutable holder of four longs used as a value: two instances are equal when every field pair
 * passes ColorEquality.colorsEqual, and the hash mixes all four fields. equals returns true at
 * once for the same instance and false for null or any other type before it compares any field.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long fourth;
    public final long second;
    public final long third;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuad)) {
            return false;
        }
        LongQuad other = (LongQuad) obj;
        // Fields are compared with `ColorEquality.a` in order; the first mismatch decides.
        if (!ColorEquality.colorsEqual(this.first, other.first)) {
            return false;
        }
        if (!ColorEquality.colorsEqual(this.second, other.second)) {
            return false;
        }
        if (!ColorEquality.colorsEqual(this.third, other.third)) {
            return false;
        }
        if (!ColorEquality.colorsEqual(this.fourth, other.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the first three fields with factor 31 via `Strings.combineHash`, then adds the fourth's hash.
        int c = Strings.combineHash(Strings.combineHash(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + c;
    }
}
