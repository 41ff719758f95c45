/*
 * Passes the name and default value unchanged to Publisher and adds no behaviour of its own.
 */
package unnamed;

/** The app theme's CompositionLocal type; LocalKey is the one implementation. */
public class ThemeLocal extends Publisher {
    public ThemeLocal(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
