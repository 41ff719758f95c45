package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AndroidComposeView as the layout-bounds refresher sees it: every live root view
 * (ROOT_VIEWS) and whether it draws layout bounds.
 */
public abstract class RootView extends AndroidComposeView {
    public static final MutableObjectList ROOT_VIEWS = new MutableObjectList();
    /** The class the debug-property lookup is made through (read and dropped by its caller). */
    public static final Class VIEW_CLASS = View.class;

    private boolean showLayoutBounds;

    protected RootView(Context context) {
        super(context);
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean show) {
        showLayoutBounds = show;
    }
}
