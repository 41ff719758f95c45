package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for ExoPlayer's AudioBecomingNoisyManager: while enabled, a receiver for
 * AUDIO_BECOMING_NOISY (headphones unplugged) runs the listener on the event handler.
 */
public final class NoisyReceiverOwner {
    public final Object context;
    public final Object receiver;
    public final Handler eventHandler;
    public final Runnable listener;
    public boolean enabled;

    public NoisyReceiverOwner(Context context, Handler eventHandler, Runnable listener) {
        this.context = context.getApplicationContext();
        this.eventHandler = eventHandler;
        this.listener = listener;
        this.receiver = new NoisyReceiver(this);
    }

    /** Registers (kind 0) or unregisters (kind 1) the receiver when the flag changes. */
    public void setEnabled(boolean enabled) {
        if (enabled == this.enabled) {
            return;
        }
        this.enabled = enabled;
        new NoisyReceiverTask(this, enabled ? (byte) 0 : (byte) 1).run();
    }
}
