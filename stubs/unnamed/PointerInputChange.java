package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: c = position; a() consumes it. */
public class PointerInputChange {
    public long c;
    public boolean consumed;

    public void a() {
        consumed = true;
    }
}
