package unnamed;

import android.os.RemoteException;

/** Stand-in for androidx.media3.session.IMediaSession: the flag commands a controller sends. */
public interface RemoteSession {
    void sendFlag(ue1 caller, int sequence, boolean value) throws RemoteException;

    void sendToggle(ue1 caller, int sequence, boolean value) throws RemoteException;

    void sendSwitch(ue1 caller, int sequence, boolean value) throws RemoteException;
}
