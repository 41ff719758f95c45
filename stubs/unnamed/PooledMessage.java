package unnamed;

import android.os.Message;

/** Stand-in for SystemHandlerWrapper.SystemMessage: a pooled wrapper of one platform message. */
public final class PooledMessage {
    public Message handler;
}
