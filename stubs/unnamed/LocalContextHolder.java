package unnamed;

/** Stand-in for an R8 bag holding LocalContext (b). */
public final class LocalContextHolder {
    public static final LocalKey b = AndroidLocals.LOCAL_CONTEXT;

    private LocalContextHolder() {
    }
}
