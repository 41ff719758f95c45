package unnamed;

import android.os.RemoteException;

/** Stand-in for MediaControllerImplBase.RemoteSessionTask (volume commands). */
public interface th1 {
    void d(yt0 session, int sequence) throws RemoteException;
}
