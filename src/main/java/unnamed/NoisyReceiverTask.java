/*
 * Registers or unregisters the owner's noisy-audio receiver on the owner's context, chosen by
 * kind. Kind 0 registers the receiver for android.media.AUDIO_BECOMING_NOISY broadcasts, and any
 * other kind unregisters it. Wrapping either call in a Runnable lets it be posted and run on
 * whatever thread executes it.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class NoisyReceiverTask implements Runnable {
    public final byte kind;
    public final NoisyReceiverOwner owner;

    public NoisyReceiverTask(NoisyReceiverOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        NoisyReceiverOwner owner = this.owner;
        switch (kind) {
            case 0:
                ((Context) owner.context).registerReceiver((NoisyReceiver) owner.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                return;
            default:
                ((Context) owner.context).unregisterReceiver((NoisyReceiver) owner.receiver);
                return;
        }
    }
}
