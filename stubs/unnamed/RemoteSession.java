package unnamed;

import android.os.RemoteException;

/** Stand-in for androidx.media3.session.IMediaSession: the commands a controller sends. */
public interface RemoteSession {
    void setVolume(MediaControllerStub caller, int sequence, float volume) throws RemoteException;

    /** Older interface versions. */
    void setDeviceVolume(MediaControllerStub caller, int sequence, float volume) throws RemoteException;

    /** The volume command without a value (interface version 6 and later). */
    void y(MediaControllerStub caller, int sequence) throws RemoteException;

    void sendFlag(MediaControllerStub caller, int sequence, boolean value) throws RemoteException;

    void sendToggle(MediaControllerStub caller, int sequence, boolean value) throws RemoteException;

    void sendSwitch(MediaControllerStub caller, int sequence, boolean value) throws RemoteException;
}
