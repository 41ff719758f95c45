package unnamed;

import java.util.List;

/**
 * Combines List with b11 and declares no members of its own.
 */
public interface ExtendedList extends List, b11 {}
