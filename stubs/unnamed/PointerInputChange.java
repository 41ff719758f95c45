package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: a() consumes it. */
public class PointerInputChange {
    public long position;
    public boolean consumed;

    public void a() {
        consumed = true;
    }
}
