package unnamed;

import android.os.RemoteException;

public final class VolumeCommandSender implements ControllerTask, RemoteTask {
    public final Object target;
    public final float volume;
    public final byte kind;

    public VolumeCommandSender(Object target, float volume, byte kind) {
        this.kind = kind;
        this.target = target;
        this.volume = volume;
    }

    /**
     * Here target must be a MediaSessionStub.
     */
    @Override
    public void run(ControllerInfo controllerInfo) {
        ((MediaSessionStub) this.target).sessionImpl.playerWrapper.setVolume(this.volume);
    }

    /**
     * Here target must be a ServiceHost. Kind 0 calls setVolume, kind 1 calls setDeviceVolume,
     * and any other kind depends on the version.
     */
    @Override
    public void sendEvent(RemoteSession session, int sequence) throws RemoteException {
        final byte kind = this.kind;
        final float volume = this.volume;
        ServiceHost host = (ServiceHost) this.target;
        switch (kind) {
            case 0:
                session.setVolume(host.controller, sequence, volume);
                return;
            case 1:
                session.setDeviceVolume(host.controller, sequence, volume);
                return;
            default: {
                // Below 6 the call falls back to setDeviceVolume with the volume.
                int version = host.getSessionInterfaceVersion();
                MediaControllerStub controllerStub = host.controller;
                // From interface version 6 on, the call without the volume is used.
                if (version >= 6) {
                    session.y(controllerStub, sequence);
                } else {
                    session.setDeviceVolume(controllerStub, sequence, volume);
                }
                return;
            }
        }
    }
}
