package unnamed;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for androidx.compose.ui.window.DialogWrapper: the Android Dialog that shows a Compose dialog. */
public class ok1 extends Dialog {
    public ok1(Context context) {
        super(context);
    }
}
