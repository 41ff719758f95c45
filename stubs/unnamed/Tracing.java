package unnamed;

/** Stand-in for androidx.compose.runtime composition tracing: off (read only for its class). */
public final class Tracing {
    public static final Tracing ENABLED = new Tracing();
    public static final Tracing Shared = ENABLED;

    private Tracing() {
    }
}
