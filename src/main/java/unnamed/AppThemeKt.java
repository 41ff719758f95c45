/*
 * Gives ThemeLocals.THEME a second static name; both names refer to the same object.
 */
package unnamed;

/** The app theme's CompositionLocal, under the renamed name its callers use. */
public final class AppThemeKt {
    public static final ThemeLocal LOCAL_TOKENS = ThemeLocals.THEME;

    private AppThemeKt() {
    }
}
