/*
 * Keeps the chosen files as its own list contents, rebuilt by sync from the shown files and the
 * ticked uris. Every change (tick, selectAll or only) edits the uri sets and then re-syncs with
 * the last shown list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * The files an export takes: the ticked ones of the files a screen shows, in the shown order. It
 * is the live list the export bar counts and saves (ItemSet: a change recomposes). The editor's
 * holds its one file; the convert screen's follows its file list (sync) and the ticks.
 */
public final class SelectionModel extends ItemSet {
    // The uris ticked, and those seen so far; a file seen for the first time (one just added)
    // starts ticked.
    private final HashSet<String> ticked = new HashSet<>();
    /**
     * Uris are never removed from known or ticked, so a file that is removed and added back keeps
     * its old tick instead of starting ticked.
     */
    private final HashSet<String> known = new HashSet<>();
    private List shown = new ArrayList();

    public SelectionModel() {
    }

    /** Follows the files shown: drops those gone, ticks those just added, keeps their order. */
    public void sync(List files) {
        // Stored so that tick and selectAll can re-sync without the caller passing the list again.
        shown = files;
        for (Object file : files) {
            String uri = ((AudioItem) file).uri;
            if (known.add(uri)) {
                ticked.add(uri);
            }
        }
        ArrayList chosen = new ArrayList();
        for (Object file : files) {
            if (ticked.contains(((AudioItem) file).uri)) {
                chosen.add(file);
            }
        }
        // Written only when it differs: each write asks for another pass.
        if (!Objects.equals(new ArrayList<Object>(this), chosen)) {
            clear();
            addAll(chosen);
        }
    }

    /** Holds just this file (the editor), or nothing for null. */
    public void only(AudioItem item) {
        List files = item == null ? new ArrayList() : List.of(item);
        // Only the ticks are cleared; the given item is ticked again even if it was seen before.
        ticked.clear();
        if (item != null) {
            ticked.add(item.uri);
        }
        sync(files);
    }

    public boolean isTicked(AudioItem item) {
        return ticked.contains(item.uri);
    }

    public void tick(AudioItem item, boolean on) {
        if (on) {
            ticked.add(item.uri);
        } else {
            ticked.remove(item.uri);
        }
        sync(shown);
    }

    /** "Select all": every shown file. */
    public void selectAll() {
        for (Object file : shown) {
            ticked.add(((AudioItem) file).uri);
        }
        sync(shown);
    }
}
