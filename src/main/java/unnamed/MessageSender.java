/*
 * Thin wrapper over an Android Handler that sends, posts and removes messages, and hands out
 * PooledMessage objects from one static pool shared by all senders and locked on the list itself.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageSender {
    public static final ArrayList<PooledMessage> messagePool = new ArrayList<>(50);

    public final Handler handler;

    public MessageSender(Handler handler) {
        this.handler = handler;
    }

    public final void sendEmptyMessage(int what) {
        this.handler.sendEmptyMessage(what);
    }

    public final PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage message = obtain();
        // The pooled wrapper carries a Message that the handler builds from the given what and
        // obj.
        message.handler = this.handler.obtainMessage(what, obj);
        return message;
    }

    public final void removeMessages(int what) {
        Checks.checkArgument(what != 0);
        this.handler.removeMessages(what);
    }

    public static PooledMessage obtain() {
        ArrayList<PooledMessage> pool = messagePool;
        synchronized (pool) {
            if (pool.isEmpty()) {
                return new PooledMessage();
            }
            // Taking the last element avoids shifting the list; when the pool is empty, a new
            // message is made instead.
            return pool.remove(pool.size() - 1);
        }
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }
}
