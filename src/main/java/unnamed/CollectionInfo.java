/*
 * Immutable value holding a row count and a column count, compared and hashed on both fields.
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public String toString() {
        return Strings.join(
                "CollectionInfo(rowCount=",
                rowCount,
                ", columnCount=",
                columnCount,
                ")"
        );
    }

    public int hashCode() {
        // Computes rowCount * 31 + columnCount; for example, 2 rows and 3 columns give 65, and
        // equal objects always get the same value.
        return Integer.hashCode(columnCount)
                + Integer.hashCode(rowCount) * 31;
    }

    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof CollectionInfo)) {
            return false;
        }

        CollectionInfo other = (CollectionInfo) o;

        return rowCount == other.rowCount &&
                columnCount == other.columnCount;
    }
}
