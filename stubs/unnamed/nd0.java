package unnamed;

/** Stand-in for an R8 bag holding FastOutSlowInEasing (a). */
public final class nd0 {
    public static final r20 a = new r20(0.4f, 0f, 0.2f, 1f);

    private nd0() {
    }
}
