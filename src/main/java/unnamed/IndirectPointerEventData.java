/*
 * Value type around one packed long: equals, hashCode and toString depend only on packedValue, so
 * two instances holding the same long are interchangeable as keys. equals returns false for null
 * or any other type.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndirectPointerEventData)) {
            return false;
        }
        if (this.packedValue != ((IndirectPointerEventData)obj).packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
