package unnamed;

/**
 * Stand-in for androidx.activity.OnBackPressedCallback: a back handler added to the activity's
 * backDispatcher. The last added enabled callback gets the back press.
 */
public abstract class OnBackPressedCallback {
    private boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        // Only stores the flag; AndroidX also notifies the dispatcher of the change.
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
