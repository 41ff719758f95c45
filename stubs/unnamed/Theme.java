package unnamed;

/** Stand-in for the app theme's CompositionLocal under a renamed holder. */
public final class Theme {
    public static final Publisher LOCAL = ThemeLocals.THEME;

    private Theme() {
    }
}
