/*
 * One suspend lambda class does two jobs, chosen by mode. Mode 0 launches two child coroutines in
 * its scope, each collecting one of two flows into the same collector. Mode 1 decodes audio from
 * an item's URI through callbacks that share holder objects, then returns a snapshot of the
 * waveform extractor they set, if any. invoke builds a fresh copy through create on each call and
 * runs that copy.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class UriLoadingCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * first, second and third take their types from mode: a collector and two flows for mode 0,
     * and a controller, an item and an updater for mode 1. create casts them to match, so values
     * of the wrong type fail there with ClassCastException.
     */
    public UriLoadingCoroutine(Object first, Object second, Object third, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) obj;
        switch (mode) {
            case 0:
                ((UriLoadingCoroutine) create((Continuation) obj2, taskScope)).invokeSuspend(unit);
                return unit;
            default:
                return ((UriLoadingCoroutine) create((Continuation) obj2, taskScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        byte mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                UriLoadingCoroutine copy = new UriLoadingCoroutine((FlowCollector) first, (Flow) second, (Flow) third, continuation, (byte) 0);
                // The scope argument becomes the copy's scope field, which invokeSuspend reads as
                // the scope to launch in.
                copy.scope = scope;
                return copy;
            }
            default: {
                UriLoadingCoroutine copy = new UriLoadingCoroutine((PlaybackController) first, (AudioItem) second, (UiStateUpdater) third, continuation, (byte) 1);
                copy.scope = scope;
                return copy;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope taskScope = (CoroutineScope) this.scope;
                FlowCollector target = (FlowCollector) first;
                // Both collectors are started with launch, which does not suspend, so this block
                // returns without waiting for either of them.
                CoroutineBuilders.launch(taskScope, null, new SourceCollector(target, (Flow) second, null, (byte) 0), 1);
                CoroutineBuilders.launch(taskScope, null, new SourceCollector(target, (Flow) third, null, (byte) 13), 1);
                return UnitValue.INSTANCE;
            }
            default: {
                final CoroutineScope taskScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                // extractorRef and lastUpdateRef are new for each run and are passed to the
                // callbacks, so values from one run never carry into another.
                final ObjectHolder extractorRef = new ObjectHolder();
                final LongHolder lastUpdateRef = new LongHolder();
                final PlaybackController controller = (PlaybackController) first;
                final AudioItem item = (AudioItem) second;
                final UiStateUpdater sink = (UiStateUpdater) third;
                try {
                    AudioDecoder reader = new AudioDecoder(controller.context, Objects.requireNonNull(Uri.parse(item.uri)), 0L, 9223372036854775807L);
                    FlagsEditor flagsEditor = new FlagsEditor(extractorRef, (byte) 7);
                    ComposeLambda composeLambda = new ComposeLambda(extractorRef, lastUpdateRef, controller, sink, (byte) 6);
                    HandlerCallback callback = new HandlerCallback(sink, (byte) 1);
                    reader.process(flagsEditor, composeLambda::invoke, callback);
                } catch (Throwable th) {
                }
                // extractorRef is shared with the read callbacks. If it stays null, this returns null.
                WaveformExtractor found = (WaveformExtractor) extractorRef.value;
                if (found != null) {
                    // The snapshot is taken only after process has returned.
                    return found.snapshot(true);
                }
                return null;
            }
        }
    }
}
