package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin.collections.EmptyList (h = INSTANCE). */
public final class EmptyList {
    public static final List h = Collections.emptyList();

    private EmptyList() {
    }
}
