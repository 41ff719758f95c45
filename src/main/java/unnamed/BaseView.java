package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseView extends View implements av1 {

    public static final int DEFAULT_STATE;

    static {
        // This runs once at class load. The s80 instance is not stored.
        DEFAULT_STATE = 0;
        new s80((byte)3);
    }

    public BaseView(Context context) {
        super(context);
    }
}
