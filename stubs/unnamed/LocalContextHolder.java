package unnamed;

/** Stand-in for an R8 bag holding LocalContext. */
public final class LocalContextHolder {
    public static final LocalKey LocalContext = AndroidLocals.LOCAL_CONTEXT;

    private LocalContextHolder() {
    }
}
