/*
 * Declares an empty final subclass of `BaseNode` with no members.
 */
package unnamed;

public final class Placeholder extends BaseNode {
}
