package unnamed;

import java.util.Map;

/** Stand-in for the empty alignment-line map. */
public final class AlignmentLineMaps {
    public static final Map EMPTY = AlignmentLines.EMPTY;

    private AlignmentLineMaps() {
    }
}
