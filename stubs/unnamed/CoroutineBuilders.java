package unnamed;

/**
 * Stand-in for an R8 bag of kotlin/kotlinx top-level functions: MathKt.roundToLong,
 * BuildersKt.launch and withContext, and Compose spring$default. This is the small coroutine
 * runtime's entry.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Compose spring(dampingRatio, stiffness, visibilityThreshold) with its defaults mask. */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return Springs.spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    /**
     * A library Function1 of SwitchFunction's group (kind 17) whose origin the group hides; nothing
     * builds that kind, so it hands its argument back unchanged.
     */
    public static Object h(Object value) {
        return value;
    }

    /**
     * Starts block(scope, continuation) as a child of the scope's job, on the scope's dispatcher
     * (IO when it names none). Bit 1 of mask means "no extra context".
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext extra = (mask & 1) != 0 || context == null ? Contexts.EMPTY : context;
        CoroutineContext ctx = scope.getCoroutineContext().combine(extra);
        if (ctx.lookup(BaseLayer.DEFAULT_INSTANCE) == null) {
            // With no dispatcher named, this stub falls back to IO, while kotlinx.coroutines'
            // launch uses Dispatchers.Default.
            ctx = ctx.combine(CoroutineDispatcher.IO);
        }
        StandaloneCoroutine coroutine = new StandaloneCoroutine(ctx, null);
        coroutine.start(block, true);
        return coroutine;
    }

    /**
     * Runs block in the caller's context plus context (e.g. Dispatchers.j) as a child of the caller's job;
     * the caller is resumed with its result on the caller's own dispatcher.
     */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        CoroutineContext old = continuation.getContext();
        Job job = (Job) old.lookup(Job.KEY);
        if (job != null && job.isCancelled()) {
            throw job.cancellationException();
        }
        CoroutineContext ctx = old.combine(context);
        StandaloneCoroutine coroutine = new StandaloneCoroutine(ctx, continuation);
        boolean sameDispatcher = ctx.lookup(BaseLayer.DEFAULT_INSTANCE) == old.lookup(BaseLayer.DEFAULT_INSTANCE);
        coroutine.start(block, !sameDispatcher);
        return coroutine.resultOrSuspend();
    }

    // The body of block as a continuation, not yet started (createCoroutineUnintercepted).
    static Continuation create(Function2 block, Object receiver, Continuation completion) {
        if (block instanceof SuspendLambda) {
            return ((SuspendLambda) block).create(completion, receiver);
        }
        return new ContinuationImpl(completion) {
            private boolean started;

            @Override
            public Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                if (started) {
                    return result;
                }
                started = true;
                return block.invoke(receiver, this);
            }
        };
    }

    // An uncaught failure of a launched coroutine: the context's handler, else the thread's.
    static void handleException(CoroutineContext context, Throwable failure) {
        Entry handler = context.lookup(ExceptionKeys.KEY);
        // If the context's handler throws, the exception propagates in this stub, while
        // kotlinx.coroutines catches it and passes both exceptions on to its global uncaught
        // handling.
        if (handler instanceof CoroutineExceptionHandler) {
            ((CoroutineExceptionHandler) handler).handleException(context, failure);
            return;
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
    }
}
