/*
 * Holds fixed theme values in three nested groups: text styles, accent colors and surface palette.
 * Each group is created once per ThemeValues instance. Every value is final and set in a field
 * initializer, so all instances carry identical tokens.
 */
package unnamed;

/**
 * The app theme's tokens (MaterialTheme colors and typography as the app reads
 * them). LocalSettings and AppThemeTokens are the same tokens under other names; the one instance
 * is AppThemeTokens.DEFAULT.
 */
public class ThemeValues {
    /** Text styles by the names the screens read. */
    public static final class Typography {
        /**
         * labelText, bodyStyle and body are built from the same arguments, as are label, valueText
         * and subtitleStyle; only listTitle and sectionTitle differ from the rest.
         */
        public final VisualWrapper label = new VisualWrapper(14f, true, 0L);
        public final VisualWrapper listTitle = new VisualWrapper(18f, true, 0L);
        public final VisualWrapper sectionTitle = new VisualWrapper(20f, true, 0L);
        public final VisualWrapper labelText = new VisualWrapper(14f, false, 0L);
        public final VisualWrapper valueText = new VisualWrapper(14f, true, 0L);
        public final VisualWrapper titleStyle = new VisualWrapper(16f, true, 0L);
        public final VisualWrapper subtitleStyle = new VisualWrapper(14f, true, 0L);
        public final VisualWrapper bodyStyle = new VisualWrapper(14f, false, 0L);
        public final VisualWrapper body = new VisualWrapper(14f, false, 0L);
    }

    /** Colors as packed Compose Colors (Colors.of(argb)). */
    public static final class Colors {
        /**
         * Every literal has alpha 0xFF, so all of these colors are fully opaque.
         */
        public final long primary = ColorValues.of(0xFF4A55A2);
        public final long accent = ColorValues.of(0xFF00695C);
        public final long cardBackground = ColorValues.of(0xFFE8EAF6);
    }

    /**
     * Content, background and secondary-text colors, kept apart from the accent colors in Colors.
     */
    public static final class Palette {
        public final long contentColor = ColorValues.of(0xFF1C1B1F);
        public final long background = ColorValues.of(0xFFFFFBFE);
        public final long secondaryText = ColorValues.of(0xFF5F5B66);
    }

    public final Typography typography = new Typography();
    public final Colors colors = new Colors();
    public final Palette palette = new Palette();
}
