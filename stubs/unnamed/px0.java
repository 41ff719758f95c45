package unnamed;

/** Stand-in for the dropdown anchor position (k): i = horizontal, j = vertical candidate providers. */
public final class px0 {
    public static final px0 k = new px0();

    public final z41 i = new z41(true);
    public final z41 j = new z41(false);

    private px0() {
    }
}
