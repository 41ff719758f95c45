/*
 * Holds the fields of a LayoutSpec in mutable form. The no-argument constructor fills in defaults,
 * copyFrom loads every field from an existing spec, fields are written directly, and build hands
 * this builder to the LayoutSpec constructor. Entries are kept in byName, keyed by each entry's
 * key. fromNames turns an array of names into a normalized immutable list.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class LayoutSpecBuilder {
    public int width;
    public int height;
    public ImmutableList startSpec;
    public ImmutableList endSpec;
    public ImmutableList topSpec;
    public ImmutableList leftSpec;
    public ImmutableList rightSpec;
    public int minLines;
    public int maxLines;
    public boolean wrap;
    public ImmutableList stack;
    public int x;
    public int y;
    public int gravity;
    public boolean hidden;
    public int padding;
    public int tag;
    public boolean fillWidth;
    public boolean fillHeight;
    public ImmutableList bottomSpec;
    public boolean enabledFlag;
    public boolean trimmed;
    public ImmutableList origin;
    public int minWidth;
    public int minHeight;
    public int maxHeight;
    public int maxWidth;
    public int minSize;
    public int maxSize;
    public boolean dirty;
    public SpecMode mode;
    public int count;
    public boolean locked;
    public HashSet byKey;
    public HashMap byName;

    public LayoutSpecBuilder() {
        // Limits, sizes and line counts start at Integer.MAX_VALUE, and every list field starts as
        // the shared EmptyGroups.EMPTY. fillWidth, fillHeight and enabledFlag start true.
        minWidth = Integer.MAX_VALUE;
        minHeight = Integer.MAX_VALUE;
        maxWidth = Integer.MAX_VALUE;
        maxHeight = Integer.MAX_VALUE;
        minSize = Integer.MAX_VALUE;
        maxSize = Integer.MAX_VALUE;
        fillWidth = true;
        fillHeight = true;
        ImmutableListIterator cursor = ImmutableList.EMPTY_ITERATOR;
        EmptyGroups empty = EmptyGroups.EMPTY;
        startSpec = empty;
        endSpec = empty;
        topSpec = empty;
        gravity = 0;
        leftSpec = empty;
        rightSpec = empty;
        padding = 0;
        maxLines = Integer.MAX_VALUE;
        minLines = Integer.MAX_VALUE;
        bottomSpec = empty;
        mode = SpecMode.DEFAULT;
        wrap = false;
        stack = empty;
        count = 0;
        enabledFlag = true;
        origin = empty;
        tag = 0;
        hidden = false;
        locked = false;
        trimmed = false;
        dirty = false;
        byName = new HashMap<>();
        byKey = new HashSet<>();
    }

    public static ImmutableList fromNames(String[] nameArray) {
        ImmutableListBuilder builder = ImmutableListBase.builder();
        // Each name is normalized by TextNormalizer and added in array order, so the list keeps
        // the input order; an empty array gives a list with no items.
        for (String name : nameArray) {
            builder.add(TextNormalizer.normalize(name));
        }
        return builder.build();
    }

    public void addEntry(SpecEntry spec) {
        // A later entry with the same key replaces the earlier one, because byName is a HashMap.
        byName.put(spec.key, spec);
    }

    public LayoutSpec build() {
        return new LayoutSpec(this);
    }

    public LayoutSpecBuilder clearEntries() {
        // Clears only byName; byKey keeps its contents. Returns this so calls can be chained.
        byName.clear();
        return this;
    }

    public final void copyFrom(LayoutSpec spec) {
        this.minWidth = spec.minWidth;
        this.minHeight = spec.minHeight;
        this.maxWidth = spec.maxWidth;
        this.maxHeight = spec.maxHeight;
        this.width = spec.width;
        this.height = spec.height;
        this.x = spec.x;
        this.y = spec.y;
        this.minSize = spec.minSize;
        this.maxSize = spec.maxSize;
        this.fillWidth = spec.fillWidth;
        this.fillHeight = spec.fillHeight;
        this.endSpec = spec.endSpec;
        this.startSpec = spec.startSpec;
        this.topSpec = spec.topSpec;
        this.gravity = spec.gravity;
        this.leftSpec = spec.leftSpec;
        this.padding = spec.padding;
        this.rightSpec = spec.rightSpec;
        this.maxLines = spec.maxLines;
        this.minLines = spec.minLines;
        this.bottomSpec = spec.bottomSpec;
        this.mode = spec.mode;
        this.wrap = spec.wrap;
        this.stack = spec.stack;
        this.count = spec.count;
        this.enabledFlag = spec.enabledFlag;
        this.origin = spec.origin;
        this.tag = spec.tag;
        this.hidden = spec.hidden;
        this.locked = spec.locked;
        this.trimmed = spec.trimmed;
        this.dirty = spec.dirty;
        // Both collections are copied into new ones, so later changes to this builder's set and
        // map do not reach the spec, and the reverse. The elements themselves are shared.
        this.byKey = new HashSet<>(spec.byKey);
        this.byName = new HashMap<>(spec.byName);
    }

    /**
     * Sets nothing, so every field keeps its Java default: zero, false, or null for the lists,
     * mode and both collections.
     */
    public LayoutSpecBuilder(int i) {}
}
