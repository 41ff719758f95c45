package unnamed;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for androidx.compose.ui.window.DialogWrapper: the Android Dialog that shows a Compose dialog. */
public class DialogWrapper extends Dialog {
    public DialogWrapper(Context context) {
        super(context);
    }
}
