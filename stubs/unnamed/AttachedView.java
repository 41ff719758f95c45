package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for a View that hosts a composition (AbstractComposeView): onDetach disposes it. */
public abstract class AttachedView extends View {
    protected AttachedView(Context context) {
        super(context);
    }

    public abstract void onDetach();
}
