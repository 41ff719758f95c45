/*
 * Runnable that performs one of three jobs chosen by kind, with its inputs held in untyped fields.
 * Kind 0 measures text inside a mutable copy of the current snapshot and applies the copy
 * afterwards. Kind 1, set by the media constructor, creates a session notification task and
 * submits it to the manager's executor. Any other kind forwards a request result to the handler's
 * dispatch callback.
 */
package unnamed;

import android.os.Trace;
import android.util.Pair;

import java.io.IOException;

public final class SnapshotTask implements Runnable {

    /**
     * 0 is text measurement, 1 is the media notification submit, any other value is result
     * dispatch; the media constructor always sets 1.
     */
    public final byte kind;
    public final Object target;
    public final Object key;
    public final Object payload;
    public final Object extra;
    public final boolean flag;
    public final Object last;

    public SnapshotTask(Object target, Object key, Object payload, Object extra, Object last, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.payload = payload;
        this.extra = extra;
        this.last = last;
        this.flag = flag;
    }

    public SnapshotTask(MediaNotificationManager manager, Media3Session session, ImmutableList customLayout, Resolver resolver, boolean startInForeground, Completer completer) {
        this.kind = (byte) 1;
        this.target = manager;
        this.key = session;
        this.payload = customLayout;
        this.extra = resolver;
        this.flag = startInForeground;
        this.last = completer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TextAppearance style = (TextAppearance) this.target;
                FontResolver fontResolver = (FontResolver) this.key;
                String text = (String) this.payload;
                DensityScope density = (DensityScope) this.extra;
                Fonts fonts = (Fonts) this.last;
                boolean measureFlag = this.flag;
                // The trace section wraps the whole job and is ended in the finally, even when
                // snapshot creation fails.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    Snapshot currentSnapshot = Registry.currentSnapshot();
                    MutableSnapshot parent = currentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) currentSnapshot : null;
                    MutableSnapshot snapshot;
                    // Only a mutable current snapshot can be copied; a read-only one or a failed
                    // copy ends here with IllegalStateException.
                    if (parent == null || (snapshot = parent.takeMutableCopy(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // enter makes the copy current, and restore puts the previous snapshot
                        // back even if measurement throws.
                        Snapshot previous = snapshot.enter();
                        try {
                            TextAppearance resolvedStyle = TextStyles.resolve(style, fontResolver);
                            java.util.List empty = Frames.NONE;
                            TextMeasurement measurement = new TextMeasurement(text, resolvedStyle, empty, empty, fonts, density, measureFlag);
                            measurement.measure();
                            measurement.finish();
                        } finally {
                            Snapshot.restore(previous);
                        }
                    } catch (Throwable e) {
                        // The copy is discarded when measuring fails.
                        snapshot.dispose();
                        throw e;
                    }
                    try {
                        // Changes made during measurement are applied, the result of apply is
                        // checked, and the copy is disposed either way.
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
                MediaNotificationManager manager = (MediaNotificationManager) this.target;
                Media3Session session = (Media3Session) this.key;
                ImmutableList customLayout = (ImmutableList) this.payload;
                Resolver resolver = (Resolver) this.extra;
                boolean startInForeground = this.flag;
                Completer completer = (Completer) this.last;
                try {
                    // If building or submitting the task throws a RuntimeException, the failure
                    // goes to the completer's future instead of the caller.
                    manager.executor.execute(new SessionTask(manager, session, manager.factory.create(session, customLayout, manager.options, resolver), startInForeground, completer));
                } catch (RuntimeException e) {
                    // The completer is marked as set; if its future accepted the exception, the
                    // completer drops its tag and future references.
                    completer.attemptedSetting = true;
                    SafeFuture future = completer.future;
                    if (future != null && future.delegate.setException(e)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
                return;
            }
            default: {
                RequestHandler handler = (RequestHandler) this.target;
                Pair pair = (Pair) this.key;
                RequestInfo request = (RequestInfo) this.payload;
                ResponseInfo response = (ResponseInfo) this.extra;
                IOException error = (IOException) this.last;
                // The pair's first element is the integer passed to dispatch and its second the
                // client session.
                handler.owner.dispatchCallback.dispatch((Integer) pair.first, (ClientSession) pair.second, request, response, error, this.flag);
                return;
            }
        }
    }
}
