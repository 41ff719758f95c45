/*
 * Abstract subclass of CoreHelpers that adds no members of its own.
 */
package unnamed;

public abstract class BaseProvider extends CoreHelpers {
}
