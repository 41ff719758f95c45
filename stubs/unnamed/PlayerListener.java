package unnamed;

import java.util.List;

/**
 * Stand-in for androidx.media3.common.Player.Listener: the player's events. Every callback does
 * nothing unless overridden. The app's PlayerEventHandler takes the first three; the others are
 * the ones the forwarding-listener copy (DelegatingListener) passes on.
 */
public interface PlayerListener {
    /** onPlaybackStateChanged: 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void handleCommand(int playbackState) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    /**
     * Media3's onPlayWhenReadyChanged also receives a change reason; this stub passes only the
     * flag.
     */
    default void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    default void onSegmentEvent(int n, MediaEntry p) {
    }

    default void onIndexChanged(int v) {
    }

    default void onStateChanged(State s) {
    }

    default void onErrorChanged(CommandSet e) {
    }

    default void onDataReady(Payload d) {
    }

    default void onCountChanged(int v) {
    }

    default void onTimestamp(long v) {
    }

    default void onFlagChanged(boolean v) {
    }

    default void onRangeChanged(int a, int b) {
    }

    default void onConfigChanged(LayoutSpec c) {
    }

    default void onBufferStarted(Buffer b) {
    }

    default void onMetaChanged(TrackSet s) {
    }

    default void onBufferEnded(Buffer b) {
    }

    default void onItemToggled(int n, boolean f) {
    }

    default void onEnabledChanged(boolean v) {
    }

    default void onPosition(int v) {
    }

    default void onCapacity(int v) {
    }

    default void onFormatChanged(MediaInfo i) {
    }

    default void onDurationChanged(long v) {
    }

    default void onPairChanged(int n, PositionInfo a, PositionInfo b) {
    }

    default void onActiveChanged(boolean v) {
    }

    default void onLevelChanged(int v) {
    }

    default void onItemAdded(Entry e) {
    }

    default void onItemRemoved(Entry e) {
    }

    default void onOffsetChanged(long v) {
    }

    default void onResultReady(Result r) {
    }

    default void onSampleRead(Timeline t, int n) {
    }

    default void onMessage(Message m) {
    }

    default void onHeaderChanged(Header h) {
    }

    default void onStarted(boolean v) {
    }

    default void onFinished() {
    }

    default void onMuteChanged(boolean v) {
    }

    default void onListChanged(List list) {
    }

    default void onVisibilityChanged(int n, boolean v) {
    }

    default void onSelectionChanged(int n, boolean v) {
    }

    default void onVolumeChanged(float v) {
    }
}
