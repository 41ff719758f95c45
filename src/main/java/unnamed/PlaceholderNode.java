/*
 * Element type with no members of its own; everything it has comes from ElementBase.
 */
package unnamed;

public final class PlaceholderNode extends ElementBase {}
