package unnamed;

/**
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputChange. position holds x and y as
 * float bits (x in the high 32 bits); type is the PointerType (1 touch, 2 mouse).
 */
public final class PointerChange {
    public final long position;
    public final int type;
    public boolean consumed;

    /**
     * pressed is dropped here, unlike PointerInputChange, which keeps it.
     */
    public PointerChange(long position, boolean pressed, int type) {
        this.position = position;
        this.type = type;
    }

    public void consume() {
        consumed = true;
    }
}
