/*
 * Turns a Uri argument into background work by launching a UriWorkTask and returns Unit right
 * away, without waiting for that work.
 */
package unnamed;

import android.net.Uri;

/**
 * Both kinds post the same UriWorkTask work onto owner.scope through CoroutineHelpers.launch. They
 * differ only in the final byte passed to UriWorkTask.
 */
public final class UriDispatchFunction implements Function1 {

	public final UriCallback callback;
	public final byte kind;
	public final UriResultLauncher launcher;
	public final UriWorkOwner owner;

	public UriDispatchFunction(UriWorkOwner owner, UriCallback callback, UriResultLauncher launcher, byte kind) {
		this.kind = kind;
		this.owner = owner;
		this.callback = callback;
		this.launcher = launcher;
	}

    @Override
    public final Object apply(Object arg) {
        byte kind = this.kind;
        Unit done = Unit.INSTANCE;

        switch(kind) {
            case 0: {
                // A non-Uri argument throws ClassCastException and a null one throws at getClass,
                // both before anything is launched.
                Uri uri = (Uri) arg;
                uri.getClass();
                CoroutineDispatcher dispatcher = CoroutineHelpers.IO;
                UriWorkOwner owner = this.owner;
                CoroutineHelpers.launch(owner.scope, 1, new UriWorkTask(owner, this.callback, this.launcher, uri, (byte) 0));
                return done;
            }

            // Every kind other than 0 takes this branch.
            default: {
                Uri uri = (Uri) arg;
                uri.getClass();
                CoroutineDispatcher dispatcher = CoroutineHelpers.IO;
                UriWorkOwner owner = this.owner;
                CoroutineHelpers.launch(owner.scope, 1, new UriWorkTask(owner, this.callback, this.launcher, uri, (byte) 1));
                return done;
            }
        }
    }
}
