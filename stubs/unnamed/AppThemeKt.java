package unnamed;

/** Stand-in for the app theme's CompositionLocal under a renamed holder. */
public final class AppThemeKt {
    public static final ThemeLocal LOCAL_TOKENS = ThemeLocals.THEME;

    private AppThemeKt() {
    }
}
