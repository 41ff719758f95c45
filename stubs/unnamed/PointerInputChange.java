package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputChange. */
public class PointerInputChange {
    public long position;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
