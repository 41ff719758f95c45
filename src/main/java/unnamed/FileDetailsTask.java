/*
 * Loads a file's details off the main thread and publishes them. On its first run it calls
 * MediaInfoLoader through withContext on the IO dispatcher. Once that returns, either directly or
 * after resuming, it stores the result in rows. started records which of the two steps the
 * coroutine has reached.
 */
package unnamed;

/**
 * The "File details" dialog's effect (a suspend lambda): reads the
 * file's rows with MediaInfoLoader 0 on the IO dispatcher, then shows them through rows.
 */
public final class FileDetailsTask extends SuspendLambda implements Function2 {
    public final PlayerViewModel viewModel;
    public final AudioItem item;
    public final MutableValue rows;
    public boolean started;

    public FileDetailsTask(PlayerViewModel viewModel, AudioItem item, MutableValue rows, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.item = item;
        this.rows = rows;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to the given continuation and starts it with Unit.
        return ((FileDetailsTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FileDetailsTask(viewModel, item, rows, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object read;
        // Rethrows a failure delivered on resumption, so an error from the loader ends the task
        // before rows is touched.
        ResultKt.throwOnFailure(result);
        if (started) {
            read = result;
        } else {
            started = true;
            read = CoroutineBuilders.withContext(Dispatchers.IO, new MediaInfoLoader(item, viewModel, null, (byte) 0), this);
            // When suspended the task returns now and runs again later with the loader's result,
            // and started then routes that result straight to rows.
            if (read == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return read;
            }
        }
        rows.setValue(read);
        return Unit.INSTANCE;
    }
}
