package unnamed;

/** Stand-in for MaterialTheme.motionScheme's specs: the View stand-in does not animate, so the key is the spec. */
public final class MotionSchemes {
    private MotionSchemes() {
    }

    public static Object spec(MotionKey key, ComposeContext composer) {
        return key;
    }
}
