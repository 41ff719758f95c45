/*
 * The three ways files can be joined, each with the label shown for it. entries lists them in
 * declaration order, so Off comes first.
 */
package unnamed;

import java.util.List;

/**
 * How files are joined. Off plays them one after another; the other two beat-match neighbouring
 * files (TempoAnalyzer): RampTempo glides from one tempo to the next, OneTempo stretches every
 * file to the first reliable tempo.
 */
public enum JoinMode {
    Off("One after another"),
    RampTempo("Beat-matched, tempo glides"),
    OneTempo("Beat-matched, one tempo");

    public static final List entries = List.of(values());

    public final String label;

    JoinMode(String label) {
        this.label = label;
    }
}
