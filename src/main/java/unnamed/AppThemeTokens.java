/*
 * Adds nothing to LocalSettings; DEFAULT is one shared instance.
 */
package unnamed;

/** The app theme's tokens under a renamed name; see ThemeValues. */
public class AppThemeTokens extends LocalSettings {
    public static final AppThemeTokens DEFAULT = new AppThemeTokens();
}
