/*
 * Callback for the on/off switch: it always writes the new value into the view model's BACKGROUND
 * setting first, and when the value is on it may also ask for the notification permission, at most
 * once for as long as the asked holder stays true.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The "Background playback" switch (kind 3). Besides the setting, turning it on asks once for the
 * notification permission (Android 13+), without which the media controls could not show; asked
 * remembers that it was asked while the screen is open.
 */
public final class ViewModelStateSetter implements Function1 {
    static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    public final PlayerViewModel viewModel;
    public final StateHolder asked;
    public final byte kind;

    public ViewModelStateSetter(PlayerViewModel viewModel, StateHolder asked, byte kind) {
        this.viewModel = viewModel;
        this.asked = asked;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Anything but Boolean.TRUE, null included, counts as off.
        boolean on = Boolean.TRUE.equals(value);
        ViewModelSetter.update(viewModel, ViewModelSetter.BACKGROUND, 0, on);
        if (on && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !Boolean.TRUE.equals(asked.getValue())
                && viewModel.activity.checkSelfPermission(NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // The holder is marked before the request, so switching on again, whatever the dialog
            // answered, does not ask a second time.
            asked.setValue(Boolean.TRUE);
            viewModel.activity.requestPermissions(new String[]{NOTIFICATIONS}, 1);
        }
        return Unit.INSTANCE;
    }
}
