/*
 * Presents several child timelines as one by stacking each child's windows and periods in list
 * order. The constructor builds cumulative start offsets for each child. Every lookup maps a
 * global index to a child and a local index through those offsets, asks that child, then shifts
 * the answer back into global numbering. Moving between children follows either list order or the
 * ShuffleOrder's shuffled and inverse arrays, skips empty children, and wraps at this level under
 * repeat-all. Period uids are Pairs of the child uid and the child's own period uid.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

/** Playlist timeline that is the concatenation of child timelines. */
public final class ConcatenatedTimeline extends Timeline {

  public static final int FIRST_INDEX;

  public final ShuffleOrder shuffleOrder;
  /**
   * Taken from the shuffle order's length and used for the range checks in navigation. The
   * per-child arrays are sized from timelines.length instead.
   */
  public final int childCount;
  public final Timeline[] timelines;
  /**
   * Entry i is the global index of child i's first period, that is, the total period count of all
   * children before it.
   */
  public final int[] firstPeriodIndices;
  /**
   * Works the same way for windows. For example, children with 2 and 3 windows give [0, 2] and a
   * windowCount of 5.
   */
  public final int[] firstWindowIndices;
  public final Object[] uids;
  /**
   * Resolves the first half of a Pair uid back to a child position.
   */
  public final HashMap<Object, Integer> childIndexByUid;
  public final int windowCount;
  public final int periodCount;

  static {
    FIRST_INDEX = 0;
  }

  public ConcatenatedTimeline(ArrayList<ChildTimeline> timelines, ShuffleOrder shuffleOrder) {
    this(getTimelines(timelines), getUids(timelines), shuffleOrder);
  }

  public ConcatenatedTimeline(
      Timeline[] timelines, Object[] uids, ShuffleOrder shuffleOrder) {
    this.shuffleOrder = shuffleOrder;
    this.childCount = shuffleOrder.shuffled.length;
    int childCount = timelines.length;
    this.timelines = timelines;
    this.firstPeriodIndices = new int[childCount];
    this.firstWindowIndices = new int[childCount];
    this.uids = uids;
    this.childIndexByUid = new HashMap<>();
    int index = 0;
    int windowCount = 0;
    int periodCount = 0;
    // Builds prefix sums. Each child's offsets are recorded before its own counts are added to the
    // running totals.
    for (Timeline timeline : timelines) {
      this.timelines[index] = timeline;
      this.firstWindowIndices[index] = windowCount;
      this.firstPeriodIndices[index] = periodCount;
      windowCount += timeline.getWindowCount();
      periodCount += this.timelines[index].getPeriodCount();

      // If two children share a uid, the uid maps to the later child, because put overwrites.
      childIndexByUid.put(uids[index], index);

      ++index;
    }
    this.windowCount = windowCount;
    this.periodCount = periodCount;
  }

  private static Timeline[] getTimelines(ArrayList<ChildTimeline> timelines) {
    Timeline[] timelineArray = new Timeline[timelines.size()];
    int ind = 0;
    for (ChildTimeline timeline: timelines) {
      timelineArray[ind] = timeline.getTimeline();
      ind++;
    }
    return timelineArray;
  }

  private static Object[] getUids(ArrayList<ChildTimeline> timelines) {
    Object[] uidArray = new Object[timelines.size()];
    int ind = 0;
    for (ChildTimeline timeline: timelines) {
      uidArray[ind] = timeline.getUid();
      ind++;
    }
    return uidArray;
  }

  @Override
  public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
    if (childCount == 0) {
      return -1;
    }
    // Starts from the first child in play order, which is position 0 or the first entry of the
    // shuffled array.
    int index = shuffleModeEnabled
        ? (shuffleOrder.shuffled.length > 0 ? shuffleOrder.shuffled[0] : -1)
        : 0;
    // Empty children are skipped forward. If every child is empty, the result is -1.
    while (timelines[index].isEmpty()) {
      index = getNextChildIndex(index, shuffleModeEnabled);
      if (index == -1) {
        return -1;
      }
    }
    return firstWindowIndices[index] + timelines[index].getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public final int getLastWindowIndex(boolean shuffleModeEnabled) {
    if (childCount == 0) {
      return -1;
    }
    int index = shuffleModeEnabled
        ? (shuffleOrder.shuffled.length > 0
            ? shuffleOrder.shuffled[shuffleOrder.shuffled.length - 1]
            : -1)
        : childCount - 1;
    // Mirrors getFirstWindowIndex, walking backward from the last child in play order.
    while (timelines[index].isEmpty()) {
      index = getPreviousChildIndex(index, shuffleModeEnabled);
      if (index == -1) {
        return -1;
      }
    }
    return firstWindowIndices[index] + timelines[index].getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public final int getNextWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    // The floor search over the start offsets finds the child that holds windowIndex. With offsets
    // [0, 2], window 3 maps to child 1 and local window 1.
    int childIndex = Util.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
    int firstWindowIndexInChild = firstWindowIndices[childIndex];
    // Repeat mode 2 (repeat all) is handled here, so the child sees mode 0 instead.
    int nextWindowIndexInChild =
        timelines[childIndex].getNextWindowIndex(
            windowIndex - firstWindowIndexInChild,
            repeatMode == 2 ? 0 : repeatMode,
            shuffleModeEnabled);
    // Stays inside the child when it has a next window. Otherwise it moves to the first window of
    // the next non-empty child.
    if (nextWindowIndexInChild != -1) {
      return firstWindowIndexInChild + nextWindowIndexInChild;
    }
    int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
    while (nextChildIndex != -1 && timelines[nextChildIndex].isEmpty()) {
      nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
    }
    // Past the last child, repeat-all wraps to the overall first window, and other modes end with
    // -1.
    if (nextChildIndex != -1) {
      return firstWindowIndices[nextChildIndex]
          + timelines[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled);
    } else if (repeatMode == 2) {
      return getFirstWindowIndex(shuffleModeEnabled);
    }
    return -1;
  }

  @Override
  public final int getPreviousWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    // Uses the same child lookup as getNextWindowIndex. Crossing a boundary lands on the last
    // window of the previous non-empty child, or wraps to the overall last window under
    // repeat-all.
    int childIndex = Util.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
    int firstWindowIndexInChild = firstWindowIndices[childIndex];
    int previousWindowIndexInChild = timelines[childIndex].getPreviousWindowIndex(
        windowIndex - firstWindowIndexInChild,
        repeatMode == 2 ? 0 : repeatMode,
        shuffleModeEnabled);
    if (previousWindowIndexInChild != -1) {
      return firstWindowIndexInChild + previousWindowIndexInChild;
    }
    int previousChildIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
    while (previousChildIndex != -1 && timelines[previousChildIndex].isEmpty()) {
      previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled);
    }
    if (previousChildIndex != -1) {
      return firstWindowIndices[previousChildIndex]
          + timelines[previousChildIndex].getLastWindowIndex(shuffleModeEnabled);
    } else if (repeatMode == 2) {
      return getLastWindowIndex(shuffleModeEnabled);
    }
    return -1;
  }

  @Override
  public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionMs) {
    int childIndex = Util.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
    int firstWindowIndexInChild = firstWindowIndices[childIndex];
    int firstPeriodIndexInChild = firstPeriodIndices[childIndex];
    timelines[childIndex].getWindow(
        windowIndex - firstWindowIndexInChild, window, defaultPositionMs);
    Object childUid = uids[childIndex];
    Object windowUid = window.uid;
    // A child window marked SINGLE_WINDOW_UID takes the child uid alone. Any other window gets a
    // Pair of the child uid and the window uid.
    window.uid = TimelineWindow.SINGLE_WINDOW_UID != windowUid
        ? Pair.create(childUid, windowUid)
        : childUid;
    // The child filled in its local period range, so both ends are shifted by the child's first
    // period offset.
    window.firstPeriodIndex += firstPeriodIndexInChild;
    window.lastPeriodIndex += firstPeriodIndexInChild;
    return window;
  }

  @Override
  public final int getWindowCount() {
    return windowCount;
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    int childIndex = Util.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
    int firstWindowIndexInChild = firstWindowIndices[childIndex];
    int firstPeriodIndexInChild = firstPeriodIndices[childIndex];
    timelines[childIndex].getPeriod(periodIndex - firstPeriodIndexInChild, period, setIds);
    period.windowIndex += firstWindowIndexInChild;
    // The uid is wrapped only when ids are requested, giving the Pair form that getIndexOfPeriod
    // reads.
    if (setIds) {
      period.uid = Pair.create(uids[childIndex], period.uid);
    }
    return period;
  }

  @Override
  public final int getPeriodCount() {
    return periodCount;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    int childIndex = Util.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
    int firstPeriodIndexInChild = firstPeriodIndices[childIndex];
    Object periodUidInChild = timelines[childIndex].getUidOfPeriod(
        periodIndex - firstPeriodIndexInChild);
    return Pair.create(uids[childIndex], periodUidInChild);
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // Returns -1 for a uid that is not a Pair, whose child uid is unknown, or whose period the
    // child cannot find.
    if (!(uid instanceof Pair)) {
      return -1;
    }
    Pair<?, ?> pair = (Pair<?, ?>) uid;
    Object childUid = pair.first;
    Object periodUid = pair.second;
    Integer childIndex = childIndexByUid.get(childUid);
    if (childIndex == null) {
      childIndex = -1;
    }
    if (childIndex == -1) {
      return -1;
    }
    int periodIndexInChild = timelines[childIndex].getIndexOfPeriod(periodUid);
    return periodIndexInChild == -1 ? -1
        : firstPeriodIndices[childIndex] + periodIndexInChild;
  }

  @Override
  public final Period getPeriodByUid(Object uid, Period period) {
    // The uid is cast to Pair without a check, so it must be one built by this timeline. It is
    // stored on the period unchanged.
    Pair<?, ?> pair = (Pair<?, ?>) uid;
    Object childUid = pair.first;
    Object periodUid = pair.second;
    Integer childIndex = childIndexByUid.get(childUid);
    if (childIndex == null) {
      childIndex = -1;
    }
    int firstWindowIndexInChild = firstWindowIndices[childIndex];
    timelines[childIndex].getPeriodByUid(periodUid, period);
    period.windowIndex += firstWindowIndexInChild;
    period.uid = uid;
    return period;
  }

  /**
   * Returns the next child index depending on the {@code shuffleModeEnabled} flag. Either uses the
   * shuffle order or increments the index.
   */
  public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
    if (shuffleModeEnabled) {
      // Takes one step in shuffled order: inverse gives the child's position, and shuffled gives
      // the child at the next position. With shuffled [2, 0, 1] and inverse [1, 2, 0], child 0
      // leads to child 1, and child 1 ends with -1.
      int shuffleIndex = shuffleOrder.inverse[childIndex] + 1;
      return shuffleIndex < shuffleOrder.shuffled.length
          ? shuffleOrder.shuffled[shuffleIndex] : -1;
    }
    return childIndex < childCount - 1 ? childIndex + 1 : -1;
  }

  /**
   * Returns the previous child index depending on the {@code shuffleModeEnabled} flag. Either uses
   * the shuffle order or decrements the index.
   */
  public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
    if (shuffleModeEnabled) {
      // Takes one step backward in shuffled order. The first shuffled child has no previous child.
      int shuffleIndex = shuffleOrder.inverse[childIndex] - 1;
      return shuffleIndex >= 0 ? shuffleOrder.shuffled[shuffleIndex] : -1;
    }
    return childIndex > 0 ? childIndex - 1 : -1;
  }
}
