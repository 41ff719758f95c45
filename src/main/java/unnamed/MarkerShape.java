/*
 * Declares no members; implementations only need what BaseShape requires.
 */
package unnamed;

public interface MarkerShape extends BaseShape {
}
