package unnamed;

/** Stand-in for MaterialTheme.typography (reads the theme local). */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static ThemeValues.Typography typography(ComposeContext composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.THEME)).typography;
    }
}
