package unnamed;

/** Stand-in for Media3's CacheBitmapLoader: remembers the last artwork its loader gave. */
public final class RemoteHolder {
    public final BinderHolder loader;

    public RemoteHolder(BinderHolder loader) {
        this.loader = loader;
    }
}
