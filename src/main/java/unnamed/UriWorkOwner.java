package unnamed;

/** The owner of the work a picked document starts (UriDispatchFunction): b is the scope it runs in. */
public final class UriWorkOwner {
    public final CoroutineScope b;

    public UriWorkOwner(CoroutineScope b) {
        this.b = b;
    }
}
