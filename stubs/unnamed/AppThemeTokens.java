package unnamed;

/** Stand-in for the app theme's tokens under a renamed name; see ThemeValues. */
public class AppThemeTokens extends LocalSettings {
    public static final AppThemeTokens DEFAULT = new AppThemeTokens();
}
