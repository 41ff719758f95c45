/*
 * Window-insets implementation that answers bounding-rect queries by converting the type with
 * BoundingRectTypes.toPlatform and asking the platform WindowInsets, while clearDisplayCutout does
 * nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class WindowInsetsApi28 extends WindowInsetsImplBase {
  public WindowInsetsApi28(WindowInsetsHost windowInsetsHost, WindowInsets windowInsets) {
    super(windowInsetsHost, windowInsets);
  }

  @Override
  public void clearDisplayCutout() {
  }

  @Override
  public List<Rect> getBoundingRects(int boundingRectType) {
    // Both queries convert the type the same way and differ only in which platform call they make.
    return platformInsets.getBoundingRects(BoundingRectTypes.toPlatform(boundingRectType));
  }

  @Override
  public List<Rect> getBoundingRectsIgnoringVisibility(int boundingRectType) {
    return platformInsets.getBoundingRectsIgnoringVisibility(BoundingRectTypes.toPlatform(boundingRectType));
  }
}
