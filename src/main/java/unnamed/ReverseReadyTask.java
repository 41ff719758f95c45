/*
 * Coroutine body that writes the reversed file's length into the controller and its published
 * state, provided backwards playback is still current.
 */
package unnamed;

/**
 * Launched on the main thread when the reversed copy is written (ReverseAudioJob): its exact
 * length becomes the item's duration and is kept (durationFixed), since backwards positions are
 * mirrored against it.
 */
public final class ReverseReadyTask extends SuspendLambda implements Function2 {
    public final PlaybackController controller;
    public final long durationMs;

    public ReverseReadyTask(PlaybackController controller, long durationMs, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.durationMs = durationMs;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create and runs its body with Unit as the
        // result.
        return ((ReverseReadyTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Copies controller and duration into a new instance bound to the given completion.
        return new ReverseReadyTask(controller, durationMs, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the result the coroutine resumed with is a failure.
        ResultKt.throwOnFailure(result);
        // Only while backwards is still wanted: another item (or forwards) has its own duration.
        if (durationMs > 0L && controller.current().isPlayingBackwards) {
            // A zero or negative length skips the update; the field, the fixed flag and the state
            // are set together.
            controller.duration = durationMs;
            controller.durationFixed = true;
            // The mask is KEEP_ALL with bit 4 cleared; under Kotlin's copy-with-defaults scheme,
            // argument 4, durationMs, is applied and every other field keeps its value.
            controller.update(s -> PlaybackState.copy(s, null, 0, false, false, durationMs, 0f, false, 0, false, null,
                    null, null, false, null, false, false, null, false, false, null, PlaybackController.KEEP_ALL & ~(1 << 4)));
        }
        return Unit.INSTANCE;
    }
}
