/*
 * The choices for cutting an export, each with the label the user sees. entries is an immutable
 * list in declaration order (None, Minutes, Parts, Pauses), so it can feed a picker directly.
 */
package unnamed;

import java.util.List;

/**
 * How an export is cut into pieces. splitValue holds the minutes for Minutes and the count for
 * Parts; Pauses cuts at pauses of at least AppSettings.splitPauseMs.
 */
public enum SplitType {
    None("Don't cut"),
    Minutes("Every few minutes"),
    Parts("Into equal parts"),
    Pauses("At pauses");

    public static final List entries = List.of(values());

    public final String label;

    SplitType(String label) {
        this.label = label;
    }
}
