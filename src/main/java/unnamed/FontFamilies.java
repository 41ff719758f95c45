/*
 * Holds shared font family constants: the sans-serif and monospace generic families and a default
 * family.
 */
package unnamed;

public abstract class FontFamilies {
    public static final GenericFontFamily sansSerif = new GenericFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final GenericFontFamily monospace = new GenericFontFamily("monospace", "FontFamily.Monospace");
    public static final DefaultFontFamily defaultStyle = new DefaultFontFamily();
}
