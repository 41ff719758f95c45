package unnamed;

/** Stand-in for the R8 wrapper (kind 4) that hands a controller its artwork loader; no artwork is loaded here. */
public final class BinderWrapper {
    public BinderWrapper(RemoteHolder loader, byte kind) {
    }
}
