package unnamed;

/** Stand-in for an R8 bag holding LocalContext (b). */
public final class v7 {
    public static final LocalKey b = AndroidLocals.LOCAL_CONTEXT;

    private v7() {
    }
}
