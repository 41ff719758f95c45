package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for AudioBecomingNoisyManager's receiver: hands the broadcast to the owner's listener. */
public final class NoisyReceiver extends BroadcastReceiver {
    public final NoisyReceiverOwner owner;

    public NoisyReceiver(NoisyReceiverOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            owner.eventHandler.post(() -> {
                // A late broadcast after disabling is ignored.
                if (owner.enabled) {
                    owner.listener.run();
                }
            });
        }
    }
}
