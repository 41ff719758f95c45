/*
 * Only aliases ThemeLocals.THEME; the private constructor blocks instances.
 */
package unnamed;

/** The app theme's CompositionLocal, under the renamed name its callers use. */
public final class Theme {
    public static final Publisher LOCAL = ThemeLocals.THEME;

    private Theme() {
    }
}
