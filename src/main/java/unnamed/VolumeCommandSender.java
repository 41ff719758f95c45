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
        ServiceHost controller = (ServiceHost) this.target;
        switch (kind) {
            case 0:
                session.setVolume(controller.controller, sequence, volume);
                return;
            case 1:
                session.setDeviceVolume(controller.controller, sequence, volume);
                return;
            default: {
                // Below 6 the call falls back to setDeviceVolume with the volume.
                int version = controller.getSessionInterfaceVersion();
                MediaControllerStub callback = controller.controller;
                // From interface version 6 on, the call without the volume is used.
                if (version >= 6) {
                    session.y(callback, sequence);
                } else {
                    session.setDeviceVolume(callback, sequence, volume);
                }
                return;
            }
        }
    }
}
