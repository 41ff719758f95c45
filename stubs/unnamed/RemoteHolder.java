package unnamed;

/** Stand-in for Media3's CacheBitmapLoader over a loader. */
public final class RemoteHolder {
    /**
     * The loader is dropped here, unlike CacheBitmapLoader, which loads bitmaps through it.
     */
    public RemoteHolder(BinderHolder loader) {
    }
}
