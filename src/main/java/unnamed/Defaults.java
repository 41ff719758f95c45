/*
 * Holds one shared LazyValue built by LazyFactory.lazy from Initializer(0).
 */
package unnamed;

public abstract class Defaults implements DefaultsProvider {

  public static final LazyValue LAZY_VALUE = LazyFactory.lazy(new Initializer(0));
}
