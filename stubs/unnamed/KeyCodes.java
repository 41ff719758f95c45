package unnamed;

/** Stand-in for the Key constants under another renamed holder; Keys is the one implementation. */
public final class KeyCodes {
    public static final long UP = Keys.UP;
    public static final long DOWN = Keys.DOWN;
    public static final long LEFT = Keys.LEFT;
    public static final long RIGHT = Keys.RIGHT;
    public static final long HOME = Keys.HOME;
    public static final long END = Keys.END;
    public static final long PAGE_UP = Keys.PAGE_UP;
    public static final long PAGE_DOWN = Keys.PAGE_DOWN;
    public static final long NUMPAD_UP = Keys.NUMPAD_UP;
    public static final long NUMPAD_DOWN = Keys.NUMPAD_DOWN;
    public static final long NUMPAD_LEFT = Keys.NUMPAD_LEFT;
    public static final long NUMPAD_RIGHT = Keys.NUMPAD_RIGHT;
    public static final long NUMPAD_HOME = Keys.NUMPAD_HOME;
    public static final long NUMPAD_END = Keys.NUMPAD_END;
    public static final long NUMPAD_PAGE_UP = Keys.NUMPAD_PAGE_UP;
    public static final long NUMPAD_PAGE_DOWN = Keys.NUMPAD_PAGE_DOWN;

    private KeyCodes() {
    }

    public static boolean matches(long key, long other) {
        return Keys.matches(key, other);
    }
}
