/*
 * Holds an immutable snapshot of menu data: several references, an item list, a title, a position
 * and total count, and extras that are never null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class MediaMenuState {
    public final PlayerToken icon;
    public final ArtworkSource sourceInfo;
    public final Controller controlInfo;
    public final List items;
    public final CharSequence title;
    public final int count;
    public final int index;
    public final Bundle extras;

    /**
     * index comes before totalCount in the parameter list, and totalCount is stored in count, so
     * swapped arguments still compile.
     */
    public MediaMenuState(PlayerToken icon, ArtworkSource sourceInfo, Controller controlInfo, List items, CharSequence title, int index, int totalCount, Bundle extras) {
        this.icon = icon;
        this.sourceInfo = sourceInfo;
        this.controlInfo = controlInfo;
        this.items = items;
        this.title = title;
        this.count = totalCount;
        this.index = index;
        this.extras = extras == null
                ? Bundle.EMPTY
                : extras;
    }

    /**
     * Empty state: null references, an empty list, zero index and count, and Bundle.EMPTY extras.
     */
    public MediaMenuState() {
        this.icon = null;
        this.sourceInfo = null;
        this.controlInfo = null;
        this.items = Collections.EMPTY_LIST;
        this.title = null;
        this.count = 0;
        this.index = 0;
        this.extras = Bundle.EMPTY;
    }
}
