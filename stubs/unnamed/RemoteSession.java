package unnamed;

import android.os.RemoteException;

/** Stand-in for androidx.media3.session.IMediaSession: the commands a controller sends. */
public interface RemoteSession {
    /** setVolume. */
    void U(ue1 caller, int sequence, float volume) throws RemoteException;

    /** setDeviceVolume (older interface versions). */
    void V(ue1 caller, int sequence, float volume) throws RemoteException;

    /** The volume command without a value (interface version 6 and later). */
    void y(ue1 caller, int sequence) throws RemoteException;

    void sendFlag(ue1 caller, int sequence, boolean value) throws RemoteException;

    void sendToggle(ue1 caller, int sequence, boolean value) throws RemoteException;

    void sendSwitch(ue1 caller, int sequence, boolean value) throws RemoteException;
}
