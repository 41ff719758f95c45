/*
 * Adds no members; inherits all state and behavior from FixedSpec.
 */
package unnamed;

public final class FixedSizeSpec extends FixedSpec {
}
