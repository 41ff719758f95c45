package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Stand-in for the OnBackInvokedDispatcher input of the back dispatcher: registered with the
 * platform at its priority (0 default, 1000000 overlay), it hands back presses to the store.
 */
public final class DispatcherCallback implements OnBackInvokedCallback {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public BackCallbackStore store;

    public DispatcherCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }

    public void attach(BackCallbackStore store) {
        this.store = store;
        dispatcher.registerOnBackInvokedCallback(priority, this);
    }

    @Override
    public void onBackInvoked() {
        store.onBackPressed();
    }
}
