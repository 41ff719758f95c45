package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlin.sequences.SequencesKt.toList (sequences are Iterables here). */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List toList(Iterable sequence) {
        ArrayList list = new ArrayList();
        for (Object element : sequence) {
            list.add(element);
        }
        return list;
    }
}
