/*
 * Refreshes the show-layout-bounds setting of every registered RootView while holding the
 * ROOT_VIEWS lock.
 */
package unnamed;

import android.os.Build;

public final class LayoutBoundsUpdater implements Runnable {
  @Override
  public void run() {
    synchronized (RootView.ROOT_VIEWS) {
      MutableObjectList scatterSet = RootView.ROOT_VIEWS;
      Object[] elements = scatterSet.content;
      int count = scatterSet.size;
      int sdk = Build.VERSION.SDK_INT;
      // On SDK 30 and above, every view is posted an OwnerRunnable with 3. Below that, each view's
      // flag is reset from LayoutDebug, and an OwnerRunnable with 2 is posted only to views whose
      // flag changed.
      if (30 <= sdk) {
        for (int index = 0; index < count; index++) {
          RootView rootView = (RootView) elements[index];
          rootView.post(new OwnerRunnable(rootView, (byte) 3));
        }
      } else {
        for (int index = 0; index < count; index++) {
          RootView rootView = (RootView) elements[index];
          boolean showLayoutBounds = rootView.getShowLayoutBounds();
          Class cls = RootView.VIEW_CLASS;
          rootView.setShowLayoutBounds(LayoutDebug.isEnabled());
          if (showLayoutBounds != rootView.getShowLayoutBounds()) {
            rootView.post(new OwnerRunnable(rootView, (byte) 2));
          }
        }
      }
    }
  }
}
