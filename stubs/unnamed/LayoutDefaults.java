package unnamed;

/**
 * Stand-in for the defaults a library Box/Row body uses: now() = the box's size (a packed DpSize,
 * the 48 dp minimum touch target), clock = the box's content alignment, alignment = the row's
 * vertical alignment.
 */
public final class LayoutDefaults {
    public static final HorizontalAlignment clock = Alignments.Center;
    public static final HorizontalAlignment alignment = Alignments.centerVertically;

    private LayoutDefaults() {
    }

    public static long now() {
        return PackedFloats.pack(48f, 48f);
    }
}
