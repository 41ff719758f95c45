package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a persistent map's trie node: a plain map that is copied, never changed, once shared. */
public final class EntryMap extends HashMap<Object, Object> {
    public EntryMap() {
    }

    public EntryMap(Map<Object, Object> from) {
        super(from);
    }
}
