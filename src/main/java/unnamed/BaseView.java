package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseView extends View implements OwnedLayer {

    public static final int DEFAULT_STATE;

    static {
        // This runs once at class load. The ViewLayerLambdas instance is not stored.
        DEFAULT_STATE = 0;
        new ViewLayerLambdas((byte)3);
    }

    public BaseView(Context context) {
        super(context);
    }
}
