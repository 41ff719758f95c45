package unnamed;

import java.util.List;

/**
 * Combines List with ImmutableCollection and declares no members of its own.
 */
public interface ExtendedList extends List, ImmutableCollection {}
