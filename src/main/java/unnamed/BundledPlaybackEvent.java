/*
 * Decodes a playback event from a Bundle, rebuilding its item, its error and a payload whose form
 * depends on the stored type. fromBundle reads each field and falls back to a default when one is
 * missing. It builds a payload only for types 2 and 3, and it reports an unknown type and returns
 * null.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.List;

public final class BundledPlaybackEvent {
  public final PlaybackItem item;
  public final int index;
  public final long positionMs;
  public final PlaybackError error;
  public final Object payload;

  public final int type;

  /**
   * Integer.toString(n, 36) yields the keys "0" through "5", and every bundle passed to fromBundle
   * must use these keys.
   */
  public static final String FIELD_INDEX = Integer.toString(0, 36);
  public static final String FIELD_POSITION_MS = Integer.toString(1, 36);
  public static final String FIELD_ITEM = Integer.toString(2, 36);
  public static final String FIELD_PAYLOAD = Integer.toString(3, 36);
  public static final String FIELD_TYPE = Integer.toString(4, 36);
  public static final String FIELD_ERROR = Integer.toString(5, 36);

  public BundledPlaybackEvent(int index, long positionMs, PlaybackItem item, PlaybackError error, Object payload, int type) {
    this.index = index;
    this.positionMs = positionMs;
    this.item = item;
    this.error = error;
    this.payload = payload;
    this.type = type;
  }

  /**
   * The index argument is only handed to PayloadParser; the event's own index is read from
   * FIELD_INDEX.
   */
  public static BundledPlaybackEvent fromBundle(int index, Bundle eventBundle) {
    int storedIndex = eventBundle.getInt(FIELD_INDEX, 0);
    // A missing position defaults to the current elapsed-realtime clock rather than zero, so two
    // decodes of the same bundle can differ.
    long positionMs = eventBundle.getLong(FIELD_POSITION_MS, SystemClock.elapsedRealtime());
    Bundle itemBundle = eventBundle.getBundle(FIELD_ITEM);
    PlaybackItem item = itemBundle == null ? null : PlaybackItem.fromBundle(itemBundle);
    Bundle errorBundle = eventBundle.getBundle(FIELD_ERROR);
    // With no error bundle, a nonzero stored index becomes new PlaybackError(storedIndex), and zero
    // means no error.
    PlaybackError error = errorBundle == null ? storedIndex == 0 ? null : new PlaybackError(storedIndex) : PlaybackError.fromBundle(errorBundle);
    // A missing type reads as 0, which falls to the default branch and makes fromBundle return
    // null.
    int type = eventBundle.getInt(FIELD_TYPE);
    Object payload = null;
    switch (type) {
      // Types 1 and 4 carry no payload, so payload stays null.
      case 1:
      case 4:
        break;
      case 2:
        Bundle payloadBundle = eventBundle.getBundle(FIELD_PAYLOAD);
        if (payloadBundle != null) {
          payload = PayloadParser.fromBundle(index, payloadBundle);
        }
        break;
      case 3:
        // Type 3 stores its payload as a binder, which BinderLists turns into a list of bundles;
        // each entry is parsed like a type 2 payload and added in order to an immutable list.
        IBinder payloadBinder = eventBundle.getBinder(FIELD_PAYLOAD);
        if (payloadBinder != null) {
          List bundleList = BinderLists.getList(payloadBinder);
          ImmutableListBuilder playlistBuilder = ImmutableListBase.builder();
          for (int i = 0; i < bundleList.size(); i++) {
            Bundle entryBundle = (Bundle) bundleList.get(i);
            // getClass() throws NullPointerException on a null entry, so a null bundle fails here
            // and not inside PayloadParser.
            entryBundle.getClass();
            playlistBuilder.add(PayloadParser.fromBundle(index, entryBundle));
          }
          payload = playlistBuilder.build();
        }
        break;
      default:
        PlaybackLog.reportUnknownType();
        return null;
    }
    return new BundledPlaybackEvent(storedIndex, positionMs, item, error, payload, type);
  }
}
