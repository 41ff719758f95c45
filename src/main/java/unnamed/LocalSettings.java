package unnamed;

/** The app theme's tokens under a renamed name; see ThemeValues. */
public class LocalSettings extends ThemeValues {
}
