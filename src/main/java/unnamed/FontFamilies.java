package unnamed;

public abstract class FontFamilies {
    /**
     * The generic families are named by their standard names, sans-serif and monospace.
     */
    public static final fq0 sansSerif = new fq0("sans-serif", "FontFamily.SansSerif");
    public static final fq0 monospace = new fq0("monospace", "FontFamily.Monospace");
    public static final i50 defaultStyle = new i50();
}
