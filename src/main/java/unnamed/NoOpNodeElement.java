/*
 * Implements NodeElement with no members, adding no state or behavior.
 */
package unnamed;

public final class NoOpNodeElement implements NodeElement {
}
