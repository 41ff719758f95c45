package unnamed;

import android.os.RemoteException;

/** Stand-in for MediaControllerImplBase.RemoteSessionTask: one command sent to the session. */
public interface RemoteTask {
    void sendEvent(RemoteSession session, int sequence) throws RemoteException;
}
