package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for androidx.media3.common.TrackSelectionParameters: the values a LayoutSpecBuilder built. */
public final class LayoutSpec {
    public final int width;
    public final int height;
    public final ImmutableList startSpec;
    public final ImmutableList endSpec;
    public final ImmutableList topSpec;
    public final ImmutableList leftSpec;
    public final ImmutableList rightSpec;
    public final int minLines;
    public final int maxLines;
    public final boolean wrap;
    public final ImmutableList stack;
    public final int x;
    public final int y;
    public final int gravity;
    public final boolean hidden;
    public final int padding;
    public final int tag;
    public final boolean fillWidth;
    public final boolean fillHeight;
    public final ImmutableList bottomSpec;
    public final boolean enabledFlag;
    public final boolean trimmed;
    public final ImmutableList origin;
    public final int minWidth;
    public final int minHeight;
    public final int maxHeight;
    public final int maxWidth;
    public final int minSize;
    public final int maxSize;
    public final boolean dirty;
    public final SpecMode mode;
    public final int count;
    public final boolean locked;
    /** Disabled track types; read-only. */
    public final Set byKey;
    /** Overrides by track group; read-only. */
    public final Map byName;

    public LayoutSpec(LayoutSpecBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.startSpec = builder.startSpec;
        this.endSpec = builder.endSpec;
        this.topSpec = builder.topSpec;
        this.leftSpec = builder.leftSpec;
        this.rightSpec = builder.rightSpec;
        this.minLines = builder.minLines;
        this.maxLines = builder.maxLines;
        this.wrap = builder.wrap;
        this.stack = builder.stack;
        this.x = builder.x;
        this.y = builder.y;
        this.gravity = builder.gravity;
        this.hidden = builder.hidden;
        this.padding = builder.padding;
        this.tag = builder.tag;
        this.fillWidth = builder.fillWidth;
        this.fillHeight = builder.fillHeight;
        this.bottomSpec = builder.bottomSpec;
        this.enabledFlag = builder.enabledFlag;
        this.trimmed = builder.trimmed;
        this.origin = builder.origin;
        this.minWidth = builder.minWidth;
        this.minHeight = builder.minHeight;
        this.maxHeight = builder.maxHeight;
        this.maxWidth = builder.maxWidth;
        this.minSize = builder.minSize;
        this.maxSize = builder.maxSize;
        this.dirty = builder.dirty;
        this.mode = builder.mode;
        this.count = builder.count;
        this.locked = builder.locked;
        this.byKey = Collections.unmodifiableSet(new HashSet<>(builder.byKey));
        this.byName = Collections.unmodifiableMap(new HashMap<>(builder.byName));
    }
}
