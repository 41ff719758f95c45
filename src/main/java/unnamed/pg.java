package unnamed;

/** The owner of the work a picked document starts (UriDispatchFunction): b is the scope it runs in. */
public final class pg {
    public final g20 b;

    public pg(g20 b) {
        this.b = b;
    }
}
