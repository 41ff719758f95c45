package unnamed;

/**
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputChange. position holds x and y as
 * float bits (x in the high 32 bits); type is the PointerType (1 touch, 2 mouse).
 */
public final class PointerChange {
    public final long position;
    public final boolean pressed;
    public final int type;
    public boolean consumed;

    public PointerChange(long position, boolean pressed, int type) {
        this.position = position;
        this.pressed = pressed;
        this.type = type;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public void consume() {
        consumed = true;
    }
}
