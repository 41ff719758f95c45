package unnamed;

/** Stand-in for Key(nativeKeyCode): the Android key code packed into a Key value. */
public final class KeyCodeMapper {
    private KeyCodeMapper() {
    }

    public static long map(int keyCode) {
        return (long) keyCode << 32;
    }
}
