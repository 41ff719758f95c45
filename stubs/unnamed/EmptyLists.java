package unnamed;

import java.util.List;

/** Stand-in for kotlin.collections.EmptyList (VALUE = INSTANCE); the same list as sf0.h. */
public final class EmptyLists {
    public static final List VALUE = sf0.h;

    private EmptyLists() {
    }
}
