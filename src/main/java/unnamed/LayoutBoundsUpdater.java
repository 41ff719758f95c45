package unnamed;

import android.os.Build;

public final class LayoutBoundsUpdater implements Runnable {
  @Override
  public void run() {
    // Holds the ROOT_VIEWS lock so elements and count stay consistent while iterating.
    synchronized (RootView.ROOT_VIEWS) {
      MutableObjectList scatterSet = RootView.ROOT_VIEWS;
      Object[] elements = scatterSet.content;
      int count = scatterSet.size;
      int i = Build.VERSION.SDK_INT;
      // From API 30 every root view gets a posted update. Older levels post only when the flag
      // actually changed.
      if (30 <= i) {
        for (int i2 = 0; i2 < count; i2++) {
          RootView rootView = (RootView) elements[i2];
          rootView.post(new OwnerRunnable(rootView, (byte) 3));
        }
      } else {
        for (int i3 = 0; i3 < count; i3++) {
          RootView rootView2 = (RootView) elements[i3];
          boolean showLayoutBounds = rootView2.getShowLayoutBounds();
          Class cls = RootView.VIEW_CLASS;
          rootView2.setShowLayoutBounds(LayoutDebug.isEnabled());
          if (showLayoutBounds != rootView2.getShowLayoutBounds()) {
            rootView2.post(new OwnerRunnable(rootView2, (byte) 2));
          }
        }
      }
    }
  }
}
