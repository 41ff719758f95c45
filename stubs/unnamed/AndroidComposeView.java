package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.compose.ui.platform.AndroidComposeView: the out-of-frame task queue,
 * whether a hover-exit is pending and that hover event, and the root layout node.
 * RootView adds the names the layout-bounds refresher uses.
 */
public abstract class AndroidComposeView extends ViewGroup {
    public final FrameTaskQueue taskQueue = new FrameTaskQueue();
    public boolean hoverExitPending;
    public MotionEvent previousHoverEvent;
    public final LayoutNode root = new LayoutNode();

    protected AndroidComposeView(Context context) {
        super(context);
    }

    public void sendHoverEvent(MotionEvent event) {
        dispatchGenericMotionEvent(event);
    }

    public LayoutNode getRoot() {
        return root;
    }

    /** invalidateLayers: the View stand-in redraws its Views itself. */
    public static void invalidateLayers(LayoutNode node) {
    }
}
