package unnamed

class StateCollector(
    val scope: Flow,
    val repository: m5,
    continuation: Continuation?,
) : SuspendLambda(3, continuation), Function3 {

    var state : r5? = null
    var started: Boolean = false

    /**
     * Each call builds a fresh instance that captures the r5 value, while the s40 argument is
     * unused.
     */
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        val r = p1 as r5
        p2 as s40
        val continuation = p3 as Continuation
        val e = StateCollector(scope, this.repository, continuation)
        e.state = r
        return e.q(l23.a)
    }

    override fun q(value: Any?): Any? {
        // started keeps scope.i from running again on resume, and its result is ignored.
        if (started) {
            ResultKt.B(value)
        } else {
            ResultKt.B(value)
            val eh = SharedCallback(this.repository, state, 1.toByte())

            started = true
            val i = scope.i(eh, this)
            if (i === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return l23.a
    }
}
