/*
 * Reacts to the death of a remote Binder by posting a PostAction with code 19 to the owning host's
 * view model.
 */
package unnamed;

import android.os.IBinder;

import java.util.Objects;

public final class ServiceDeathHandler implements IBinder.DeathRecipient {
    public final ServiceHost owner;

    public ServiceDeathHandler(ServiceHost host) {
        owner = host;
    }

    @Override
    public final void binderDied() {
        ControllerConnection viewModel = owner.viewModel;
        // A missing view model fails here, before the action is built.
        Objects.requireNonNull(viewModel);
        viewModel.post(new PostAction(null, viewModel, (byte) 19));
    }
}
