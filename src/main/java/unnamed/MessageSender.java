package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageSender {
    /**
     * One pool is shared by every sender. Every access synchronizes on the list itself. 50 is only
     * the initial capacity.
     */
    public static final ArrayList<PooledMessage> messagePool = new ArrayList<>(50);

    public final Handler handler;

    public MessageSender(Handler handler) {
        this.handler = handler;
    }

    public final void sendEmptyMessage(int i) {
        this.handler.sendEmptyMessage(i);
    }

    public final PooledMessage obtainMessage(int i, Object obj) {
        PooledMessage obtain = obtain();
        obtain.handler = this.handler.obtainMessage(i, obj);
        return obtain;
    }

    public final void removeMessages(int i) {
        // Message code 0 is rejected before removal is attempted.
        Checks.checkArgument(i != 0);
        this.handler.removeMessages(i);
    }

    /**
     * Takes from the tail so removal is constant time. An empty pool yields a fresh instance
     * instead of blocking.
     */
    public static PooledMessage obtain() {
        ArrayList<PooledMessage> arrayList = messagePool;
        synchronized (arrayList) {
            if (arrayList.isEmpty()) {
                return new PooledMessage();
            }
            return arrayList.remove(arrayList.size() - 1);
        }
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }
}
