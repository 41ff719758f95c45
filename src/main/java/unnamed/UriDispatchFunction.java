package unnamed;

import android.net.Uri;

/**
 * Both kinds post the same b6 work onto owner.b through ij0.c. They differ only in the final byte
 * passed to b6.
 */
public final class UriDispatchFunction implements oo0 {

	public final ae0 callback;
	public final byte kind;
	public final s91 launcher;
	public final pg owner;

	public UriDispatchFunction(pg owner, ae0 callback, s91 launcher, byte kind) {
		this.kind = kind;
		this.owner = owner;
		this.callback = callback;
		this.launcher = launcher;
	}

    @Override
    public final Object b(Object arg) {
        byte kind = this.kind;
        l23 done = l23.a;

        switch(kind) {
            case 0: {
                Uri uri = (Uri) arg;
                // A null Uri throws here, before any work is posted.
                uri.getClass();
                CoroutineDispatcher dispatcher = ij0.a;
                pg owner = this.owner;
                ij0.c(owner.b, 1, new b6(owner, this.callback, this.launcher, uri, (byte) 0));
                return done;
            }

            default: {
                Uri uri = (Uri) arg;
                uri.getClass();
                CoroutineDispatcher dispatcher = ij0.a;
                pg owner = this.owner;
                ij0.c(owner.b, 1, new b6(owner, this.callback, this.launcher, uri, (byte) 1));
                return done;
            }
        }
    }
}
