package unnamed;

import java.util.List;

/** Stand-in for kotlin.sequences.SequencesKt.toList (sequences are Iterables here). */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List toList(Iterable sequence) {
        return CollectionHelpers.toList(sequence);
    }
}
