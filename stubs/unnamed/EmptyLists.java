package unnamed;

import java.util.List;

/** Stand-in for kotlin.collections.EmptyList (VALUE = INSTANCE); the same list as EmptyList.h. */
public final class EmptyLists {
    public static final List VALUE = EmptyList.h;

    private EmptyLists() {
    }
}
