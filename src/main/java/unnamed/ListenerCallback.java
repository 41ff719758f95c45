/*
 * Carries an enabled flag and an owning service host, and uses mode to choose which call to make.
 * As a listener event it always calls onChanged with the host's current state. As a remote task it
 * sends a toggle for mode 1, a switch for mode 2 and a flag for any other mode, each with the
 * host's controller, the sequence number and the flag.
 */
package unnamed;

import android.os.RemoteException;

public final class ListenerCallback implements ListenerEvent, RemoteTask {
    public final byte mode;
    public final ServiceHost owner;
    public final boolean enabled;

    public ListenerCallback(ServiceHost owner, boolean enabled, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void deliver(Object listener) {
        // Both branches cast the listener to StateListener and make the same call, so the mode
        // does not change what is delivered here.
        byte mode = this.mode;
        boolean enabled = this.enabled;
        ServiceHost serviceHost = this.owner;
        switch (mode) {
            case 0:
                StateListener stateListener = (StateListener) listener;
                stateListener.onChanged(serviceHost.state.current, enabled);
                return;
            default:
                StateListener otherListener = (StateListener) listener;
                otherListener.onChanged(serviceHost.state.current, enabled);
                return;
        }
    }

    @Override
    public void sendEvent(RemoteSession player, int sequence) throws RemoteException {
        byte mode = this.mode;
        boolean enabled = this.enabled;
        ServiceHost serviceHost = this.owner;
        switch (mode) {
            case 1:
                player.sendToggle(serviceHost.controller, sequence, enabled);
                return;
            case 2:
                player.sendSwitch(serviceHost.controller, sequence, enabled);
                return;
            default:
                player.sendFlag(serviceHost.controller, sequence, enabled);
                return;
        }
    }
}
