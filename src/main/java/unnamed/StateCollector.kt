package unnamed

class StateCollector(
    val scope: Flow,
    val repository: CollectorRepository,
    continuation: Continuation?,
) : SuspendLambda(3, continuation), Function3 {

    var state : CollectedState? = null
    var started: Boolean = false

    /**
     * Each call builds a fresh instance that captures the CollectedState value, while the CollectedArgument argument is
     * unused.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collected = p1 as CollectedState
        p2 as CollectedArgument
        val continuation = p3 as Continuation
        val collector = StateCollector(scope, this.repository, continuation)
        collector.state = collected
        return collector.invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(value: Any?): Any? {
        // started keeps scope.collect from running again on resume, and its result is ignored.
        if (started) {
            ResultKt.throwOnFailure(value)
        } else {
            ResultKt.throwOnFailure(value)
            val callback = SharedCallback(this.repository, state, 1.toByte())

            started = true
            val result = scope.collect(callback, this)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return Unit.INSTANCE
    }
}
