package unnamed;

import android.os.Trace;
import android.util.Pair;

import java.io.IOException;

/**
 * One Runnable for three jobs chosen by kind. The fields hold different types per kind and are
 * cast in run.
 */
public final class SnapshotTask implements Runnable {

    public final byte kind;
    public final Object target;
    public final Object key;
    public final Object payload;
    public final Object extra;
    public final boolean flag;
    public final Object last;

    public SnapshotTask(Object shortcuts, Object event, Object preferred, Object start, Object state, boolean showStartGroups, byte kind) {
        this.kind = kind;
        this.target = shortcuts;
        this.key = event;
        this.payload = preferred;
        this.extra = start;
        this.last = state;
        this.flag = showStartGroups;
    }

    /**
     * This constructor always selects kind 1.
     */
    public SnapshotTask(MediaNotificationManager session, Media3Session requestKey, ImmutableList keys, Resolver resolver, boolean z, Completer callback) {
        this.kind = (byte) 1;
        this.target = session;
        this.key = requestKey;
        this.payload = keys;
        this.extra = resolver;
        this.flag = z;
        this.last = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TextAppearance style = (TextAppearance) this.target;
                FontResolver fontResolver = (FontResolver) this.key;
                String text = (String) this.payload;
                DensityScope density = (DensityScope) this.extra;
                Fonts measurer = (Fonts) this.last;
                boolean prefeton = this.flag;
                // The trace section is closed in the finally block, even when measuring throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    Snapshot currentSnapshot = Registry.currentSnapshot();
                    MutableSnapshot parent = currentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) currentSnapshot : null;
                    MutableSnapshot snapshot;
                    // Measurement runs in a mutable copy of the current snapshot. A missing or
                    // read-only snapshot cannot be copied and throws.
                    if (parent == null || (snapshot = parent.takeMutableCopy(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        Snapshot previous = snapshot.enter();
                        try {
                            TextAppearance resolvedStyle = TextStyles.resolve(style, fontResolver);
                            java.util.List empty = Frames.NONE;
                            TextMeasurement measurement = new TextMeasurement(text, resolvedStyle, empty, empty, measurer, density, prefeton);
                            measurement.measure();
                            measurement.finish();
                        } finally {
                            // The previous snapshot is restored even if measuring throws.
                            Snapshot.restore(previous);
                        }
                    } catch (Throwable e) {
                        // The copy is discarded when measuring fails.
                        snapshot.dispose();
                        throw e;
                    }
                    // Changes are applied back only after measuring succeeds, and the copy is
                    // disposed afterwards.
                    try {
                        snapshot.apply().check();
                    } finally {
                        snapshot.dispose();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 1: {
                MediaNotificationManager session = (MediaNotificationManager) this.target;
                Media3Session requestKey = (Media3Session) this.key;
                ImmutableList keys = (ImmutableList) this.payload;
                Resolver resolver = (Resolver) this.extra;
                boolean cancelEnabled = this.flag;
                Completer callback = (Completer) this.last;
                try {
                    // If building or submitting the task throws a RuntimeException, the failure
                    // goes to the callback's future instead of the caller.
                    session.executor.execute(new SessionTask(session, requestKey, session.factory.create(requestKey, keys, session.options, resolver), cancelEnabled, callback));
                } catch (RuntimeException e) {
                    // Set even when there is no future to complete.
                    callback.attemptedSetting = true;
                    SafeFuture future = callback.future;
                    if (future != null && future.delegate.setException(e)) {
                        // References are cleared only when this call actually completed the future
                        // with the exception.
                        callback.tag = null;
                        callback.future = null;
                        callback.cancellationFuture = null;
                    }
                }
                return;
            }
            default: {
                RequestHandler context = (RequestHandler) this.target;
                Pair pair = (Pair) this.key;
                RequestInfo request = (RequestInfo) this.payload;
                ResponseInfo response = (ResponseInfo) this.extra;
                IOException error = (IOException) this.last;
                // pair.first must be an Integer and pair.second a ClientSession.
                context.owner.dispatchCallback.dispatch((Integer) pair.first, (ClientSession) pair.second, request, response, error, this.flag);
                return;
            }
        }
    }
}
