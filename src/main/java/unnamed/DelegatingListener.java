/*
 * Forwards every PlayerListener callback to a wrapped listener with the same arguments, in the
 * order received and on the calling thread. It keeps no state and filters, reorders or drops
 * nothing, so its behaviour is entirely that of the delegate. The listener can be handed anywhere
 * a PlayerListener is expected while the wrapped instance does the work.
 */
package unnamed;

import java.util.List;

public final class DelegatingListener implements PlayerListener {
    /**
     * Target of every callback; exceptions it throws pass straight back to whoever fired the
     * event.
     */
    public final PlayerListener delegate;

    public DelegatingListener(Owner owner, PlayerListener delegate) {
        this.delegate = delegate;
    }

    @Override public final void onSegmentEvent(int n, MediaEntry p) { delegate.onSegmentEvent(n, p); }
    @Override public final void onIndexChanged(int v) { delegate.onIndexChanged(v); }
    @Override public final void onStateChanged(State s) { delegate.onStateChanged(s); }
    @Override public final void onErrorChanged(CommandSet e) { delegate.onErrorChanged(e); }
    @Override public final void onDataReady(Payload d) { delegate.onDataReady(d); }
    @Override public final void onCountChanged(int v) { delegate.onCountChanged(v); }
    @Override public final void onTimestamp(long v) { delegate.onTimestamp(v); }
    @Override public final void onFlagChanged(boolean v) { delegate.onFlagChanged(v); }
    @Override public final void onRangeChanged(int a, int b) { delegate.onRangeChanged(a, b); }
    @Override public final void onConfigChanged(LayoutSpec c) { delegate.onConfigChanged(c); }
    @Override public final void onBufferStarted(Buffer b) { delegate.onBufferStarted(b); }
    @Override public final void onMetaChanged(TrackSet s) { delegate.onMetaChanged(s); }
    @Override public final void onBufferEnded(Buffer b) { delegate.onBufferEnded(b); }
    @Override public final void onItemToggled(int n, boolean f) { delegate.onItemToggled(n, f); }
    @Override public final void onEnabledChanged(boolean v) { delegate.onEnabledChanged(v); }
    @Override public final void onPosition(int v) { delegate.onPosition(v); }
    @Override public final void onCapacity(int v) { delegate.onCapacity(v); }
    @Override public final void onFormatChanged(MediaInfo i) { delegate.onFormatChanged(i); }
    @Override public final void onDurationChanged(long v) { delegate.onDurationChanged(v); }
    @Override public final void onPairChanged(int n, PositionInfo a, PositionInfo b) { delegate.onPairChanged(n, a, b); }
    @Override public final void onActiveChanged(boolean v) { delegate.onActiveChanged(v); }
    @Override public final void onLevelChanged(int v) { delegate.onLevelChanged(v); }
    @Override public final void onItemAdded(Entry e) { delegate.onItemAdded(e); }
    @Override public final void onItemRemoved(Entry e) { delegate.onItemRemoved(e); }
    @Override public final void onOffsetChanged(long v) { delegate.onOffsetChanged(v); }
    @Override public final void onResultReady(Result r) { delegate.onResultReady(r); }
    @Override public final void onSampleRead(Timeline t, int n) { delegate.onSampleRead(t, n); }
    @Override public final void onMessage(Message m) { delegate.onMessage(m); }
    @Override public final void onHeaderChanged(Header h) { delegate.onHeaderChanged(h); }
    @Override public final void onStarted(boolean v) { delegate.onStarted(v); }
    @Override public final void onFinished() { delegate.onFinished(); }
    @Override public final void onMuteChanged(boolean v) { delegate.onMuteChanged(v); }
    @Override public final void onListChanged(List idx) { delegate.onListChanged(idx); }
    @Override public final void onVisibilityChanged(int n, boolean v) { delegate.onVisibilityChanged(n, v); }
    @Override public final void onSelectionChanged(int n, boolean v) { delegate.onSelectionChanged(n, v); }
    @Override public final void onVolumeChanged(float v) { delegate.onVolumeChanged(v); }
}
