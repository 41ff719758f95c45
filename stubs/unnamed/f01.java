package unnamed;

/** Stand-in for an R8 bag holding a node invalidation helper (v); the View stand-in redraws on its own. */
public final class f01 {
    private f01() {
    }

    public static void v(ew1 node) {
    }
}
