package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the empty alignment-line map a layout passes when it exposes none. */
public final class AlignmentLines {
    public static final Map EMPTY = Collections.emptyMap();

    private AlignmentLines() {
    }
}
