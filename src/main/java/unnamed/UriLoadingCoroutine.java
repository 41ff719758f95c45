package unnamed;

import android.net.Uri;

import java.util.Objects;

/**
 * Two coroutine bodies in one class, chosen by mode. Mode 0 launches two collectors; any other
 * mode reads frames from a URI.
 */
public final class UriLoadingCoroutine extends SuspendBlock implements BinaryOperation {
    public Object scope;
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public UriLoadingCoroutine(Object first, Object second, Object third, TaskContinuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        TaskScope taskScope = (TaskScope) obj;
        switch (b) {
            case 0:
                ((UriLoadingCoroutine) create((TaskContinuation) obj2, taskScope)).invokeSuspend(unit);
                return unit;
            default:
                return ((UriLoadingCoroutine) create((TaskContinuation) obj2, taskScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object obj) {
        byte b = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0: {
                UriLoadingCoroutine copy = new UriLoadingCoroutine((SharedTarget) first, (StreamSource) second, (SignalSource) third, continuation, (byte) 0);
                copy.scope = obj;
                return copy;
            }
            default: {
                // Any nonzero mode becomes mode 1.
                UriLoadingCoroutine copy = new UriLoadingCoroutine((PlaybackController) first, (Holder) second, (ProgressSink) third, continuation, (byte) 1);
                copy.scope = obj;
                return copy;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0: {
                // Rethrows a failure from the previous step before launching anything.
                ResultChecks.throwOnFailure(obj);
                TaskScope taskScope = (TaskScope) this.scope;
                SharedTarget target = (SharedTarget) first;
                // Both collectors share target and are launched in taskScope. This body returns
                // without waiting for them.
                Launcher.launch(taskScope, null, new SourceCollector(target, (StreamSource) second, null, (byte) 0), 1);
                Launcher.launch(taskScope, null, new SignalCollector(target, (SignalSource) third, null, (byte) 13), 1);
                return UnitValue.INSTANCE;
            }
            default: {
                final TaskScope taskScope = (TaskScope) this.scope;
                ResultChecks.throwOnFailure(obj);
                final ArrayRef arrayRef = new ArrayRef();
                final FloatRef floatRef = new FloatRef();
                final PlaybackController controller = (PlaybackController) first;
                final Holder holder = (Holder) second;
                final ProgressSink sink = (ProgressSink) third;
                try {
                    // Reads from offset 0 through Long.MAX_VALUE.
                    UriFrameReader reader = new UriFrameReader(controller.source, Objects.requireNonNull(Uri.parse(holder.uriString)), 0L, 9223372036854775807L);
                    FlagsEditor flagsEditor = new FlagsEditor(arrayRef, (byte) 7);
                    ComposeLambda composeLambda = new ComposeLambda(arrayRef, floatRef, controller, sink, (byte) 6);
                    HandlerCallback callback = new HandlerCallback(sink, (byte) 1);
                    reader.read(flagsEditor, composeLambda, callback);
                } catch (Throwable th) {
                }
                // arrayRef is shared with the read callbacks. If it stays null, this returns null.
                FrameResult found = (FrameResult) arrayRef.element;
                if (found != null) {
                    return found.resolve(true);
                }
                return null;
            }
        }
    }
}
