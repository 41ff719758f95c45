package unnamed;

import java.util.Map;

/** Stand-in for the empty alignment-line map under its obfuscated holder (h = emptyMap). */
public final class tf0 {
    public static final Map h = AlignmentLines.EMPTY;

    private tf0() {
    }
}
