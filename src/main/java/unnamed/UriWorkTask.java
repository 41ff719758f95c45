/*
 * invoke calls the callback with the stored Uri and hands its result straight to the launcher, on
 * whatever thread runs invoke. owner and kind are stored but not read here.
 */
package unnamed;

import android.net.Uri;

/**
 * The work a picked document starts (UriDispatchFunction launches it in owner.scope on IO): the
 * callback is given the Uri and its answer goes to the launcher. Both kinds do the same work.
 */
public final class UriWorkTask implements Function2 {
    public final UriWorkOwner owner;
    public final UriCallback callback;
    public final UriResultLauncher launcher;
    public final Uri uri;
    public final byte kind;

    public UriWorkTask(UriWorkOwner owner, UriCallback callback, UriResultLauncher launcher, Uri uri, byte kind) {
        this.owner = owner;
        this.callback = callback;
        this.launcher = launcher;
        this.uri = uri;
        this.kind = kind;
    }

    // Runs to completion without suspending, so the continuation is not needed.
    @Override
    public Object invoke(Object scope, Object continuation) {
        // If callback.apply throws, the launcher is not called and the exception leaves invoke.
        launcher.apply(callback.apply(uri));
        return Unit.INSTANCE;
    }
}
