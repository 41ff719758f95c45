package unnamed;

/** Stand-in for the R8 wrapper (kind 4) that hands a controller its artwork loader. */
public final class BinderWrapper {
    public final RemoteHolder loader;
    public final byte kind;

    public BinderWrapper(RemoteHolder loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
