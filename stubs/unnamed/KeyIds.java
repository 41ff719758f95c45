package unnamed;

/** Stand-in for Key(nativeKeyCode) under another renamed holder; KeyCodeMapper is the one implementation. */
public final class KeyIds {
    private KeyIds() {
    }

    public static long idOf(int keyCode) {
        return KeyCodeMapper.map(keyCode);
    }
}
