/*
 * Creates the single local named LocalAppTheme with AppThemeTokens.DEFAULT as its default; CURRENT
 * refers to the same object.
 */
package unnamed;

/** The app theme's CompositionLocal holder; THEME and CURRENT are the one local. */
public final class ThemeLocals {
    public static final ThemeLocal THEME = new ThemeLocal("LocalAppTheme", AppThemeTokens.DEFAULT);
    public static final LocalKey CURRENT = THEME;

    private ThemeLocals() {
    }
}
