package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for androidx.compose.ui.input.key.Key (packed: the Android key code in the high 32
 * bits) with the keys a slider handles; matches = equality of two keys.
 */
public final class Keys {
    public static final long UP = KeyCodeMapper.map(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = KeyCodeMapper.map(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long LEFT = KeyCodeMapper.map(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = KeyCodeMapper.map(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long HOME = KeyCodeMapper.map(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long END = KeyCodeMapper.map(KeyEvent.KEYCODE_MOVE_END);
    public static final long PAGE_UP = KeyCodeMapper.map(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = KeyCodeMapper.map(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long NUMPAD_UP = KeyCodeMapper.map(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long NUMPAD_DOWN = KeyCodeMapper.map(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long NUMPAD_LEFT = KeyCodeMapper.map(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long NUMPAD_RIGHT = KeyCodeMapper.map(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long NUMPAD_HOME = KeyCodeMapper.map(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long NUMPAD_END = KeyCodeMapper.map(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long NUMPAD_PAGE_UP = KeyCodeMapper.map(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long NUMPAD_PAGE_DOWN = KeyCodeMapper.map(KeyEvent.KEYCODE_NUMPAD_3);

    private Keys() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
