package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the dispatcher behind androidx.activity.OnBackPressedDispatcher: holds the back
 * callbacks (the platform inputs report to it), and runs the last enabled callback on back, else the
 * fallback.
 */
public final class BackCallbackStore {
    public final Runnable fallback;
    public final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public BackCallbackStore(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds a platform input; it reports back presses from its OnBackInvokedDispatcher here. */
    public void add(DispatcherCallback input, int order) {
        input.attach(this);
    }

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    /** One back press: the most recently added enabled callback handles it, else the fallback. */
    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
