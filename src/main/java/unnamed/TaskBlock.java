/*
 * Two coroutine bodies for the player, selected by kind, each started through invoke, which builds
 * a fresh instance via create. Kind 20 loops forever, calling tick and then a main-looper delay of
 * the length tick returns, until cancellation resumes it with a failure that throwOnFailure
 * rethrows. Kind 21 runs a loader on the IO dispatcher and publishes its non-null result in
 * playerState. label records whether the first step has run, so re-entry after a suspension
 * resumes at the right point.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The player's own coroutines, launched on PlaybackController.scope (the main thread). kind 20 is
 * the progress ticker that runs while playing (PlayerEventHandler starts and cancels it): each tick
 * is PlaybackController.tick, then a delay. kind 21 reads the waveform of item on the IO
 * dispatcher and publishes the finished one in playerState.
 */
public final class TaskBlock extends SuspendLambda implements Function2 {
    /**
     * A Handler on the main looper that carries every delay and cancellation resume, so the block
     * always continues on the main thread.
     */
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final PlaybackController player;
    public final AudioItem item;
    public final byte kind;
    private int label;

    public TaskBlock(PlaybackController player, Continuation continuation, byte kind) {
        this(player, null, continuation, kind);
    }

    public TaskBlock(PlaybackController player, AudioItem item, Continuation continuation, byte kind) {
        super(2, continuation);
        this.player = player;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((TaskBlock) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TaskBlock(player, item, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 20) {
            // Loops until the job is cancelled; the delay's resume (or cancellation) comes back here.
            while (true) {
                // Only the first tick of a run gets true, because label becomes 1 right after it.
                // The value tick returns is the wait before the next tick.
                long next = player.tick(label == 0);
                label = 1;
                if (delay(next) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }
        if (label == 0) {
            label = 1;
            Job job = (Job) getContext().lookup(Job.KEY);
            // The load stops when this job is cancelled (another item was loaded).
            UriLoadingCoroutine load = new UriLoadingCoroutine(player, item, new UiStateUpdater(job), null, (byte) 1);
            // withContext either returns the loader's result at once or suspends. If it suspends,
            // the result comes back as invokeSuspend's argument with label 1, and the launch is
            // skipped.
            result = CoroutineBuilders.withContext(Dispatchers.IO, load, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        // A null result leaves playerState unchanged.
        if (result != null) {
            player.playerState.setValue(result);
        }
        return Unit.INSTANCE;
    }

    /**
     * kotlinx delay on the main looper: suspends for ms and resumes this block, or resumes it with
     * a CancellationException as soon as its job is cancelled.
     */
    private Object delay(long ms) {
        Job job = (Job) getContext().lookup(Job.KEY);
        AtomicBoolean resumed = new AtomicBoolean();
        DisposableHandle[] onCancel = new DisposableHandle[1];
        Runnable wake = () -> {
            if (resumed.compareAndSet(false, true)) {
                if (onCancel[0] != null) {
                    onCancel[0].dispose();
                }
                resumeWith(Unit.INSTANCE);
            }
        };
        // Waits at least 1 ms, so a zero or negative value from tick still posts and yields
        // instead of spinning.
        MAIN.postDelayed(wake, Math.max(1L, ms));
        // Without a Job in the context no cancel hook is registered, so the wait always runs its
        // full length.
        if (job != null) {
            // On cancellation the pending wake is removed and a failure resume is posted. resumed
            // makes sure that only one of the wake and the cancel ever resumes the block.
            onCancel[0] = job.invokeOnCancel(cause -> {
                MAIN.removeCallbacks(wake);
                // Resumed from the main looper, never from inside the cancel call.
                MAIN.post(() -> {
                    if (resumed.compareAndSet(false, true)) {
                        // A cause that is not already a CancellationException is wrapped in one,
                        // so the rethrow in invokeSuspend always ends the block as a cancellation.
                        resumeWith(new Failure(cause instanceof CancellationException ? (Throwable) cause
                                : new CancellationException("Job was cancelled")));
                    }
                });
                return Unit.INSTANCE;
            });
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
