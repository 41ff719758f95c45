package unnamed;

import java.util.Map;

/** Stand-in for the empty alignment-line map under a renamed holder; AlignmentLines holds the one instance. */
public final class EmptyAlignmentLines {
    public static final Map EMPTY = AlignmentLines.EMPTY;

    private EmptyAlignmentLines() {
    }
}
