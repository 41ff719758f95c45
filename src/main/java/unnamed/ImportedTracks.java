/*
 * A value holder that pairs an import id with the items made for it. equals and hashCode use both
 * fields, so two results with the same id but different items are not equal.
 */
package unnamed;

import java.util.List;

/**
 * The result of one shared/opened-by-intent import: its id (PlayerViewModel.nextImportId at the
 * start) and the AudioItems made from its URIs.
 */
public final class ImportedTracks {
    public final long id;
    public final List items;

    public ImportedTracks(long id, List items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportedTracks)) {
            return false;
        }
        ImportedTracks that = (ImportedTracks) other;
        return id == that.id && items.equals(that.items);
    }

    @Override
    public int hashCode() {
        // Mixes both fields with the usual 31 multiplier, in line with equals. items must not be
        // null, because equals and hashCode both call into it.
        return Long.hashCode(id) * 31 + items.hashCode();
    }
}
