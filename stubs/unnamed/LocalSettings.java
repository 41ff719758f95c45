package unnamed;

/** Stand-in for the app theme's tokens under a renamed name; see ThemeValues. */
public class LocalSettings extends ThemeValues {
}
