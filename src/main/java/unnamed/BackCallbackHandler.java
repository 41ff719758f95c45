/*
 * Keeps a back action and a state object whose value supplies a store of back callbacks; register
 * adds two callbacks tied to one OnBackInvokedDispatcher, and callbacks() reads the store from
 * that state on every call.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHandler {
    public final Runnable onBack;
    public final IconFactory state;

    public final BackCallbackStore callbacks() {
        return ((BackState) this.state.getValue()).store;
    }

    public BackCallbackHandler(Runnable runnable) {
        this.onBack = runnable;
        DeferredInit init = new DeferredInit(this, (byte) 25);
        this.state = new IconFactory(init);
    }

    public final void register(OnBackInvokedDispatcher dispatcher) {
        // The two callbacks are built with 0 and 1000000, the dispatcher's default and overlay
        // priorities, and added with 1 and 0 as the second argument.
        callbacks().add(new DispatcherCallback(dispatcher, 0), 1);
        callbacks().add(new DispatcherCallback(dispatcher, 1000000), 0);
    }
}
