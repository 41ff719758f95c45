package unnamed;

import java.util.Map;

/** Stand-in for the empty alignment-line map (h = emptyMap). */
public final class AlignmentLineMaps {
    public static final Map h = AlignmentLines.EMPTY;

    private AlignmentLineMaps() {
    }
}
