package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Coroutine body that returns threshold unchanged when its magnitude is at most 1. Otherwise it
 * runs AnimationStates.animationState from 0 to threshold through SuspendAnimations.animateDecay
 * and returns the reached value held in floatRef.
 */
class AmplitudeAdjustTask(
    val threshold: Float,
    val source: DefaultFlingBehavior,
    val config: ScrollScope,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), Function2 {
    lateinit var floatRef: FloatHolder
    lateinit var deferred: AnimationState
    var started: Boolean = false


    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (
                create(
                    p2 as Continuation,
                    p1 as CoroutineScope
                ) as AmplitudeAdjustTask
                ).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(continuation: Continuation?, value: Any?): Continuation {
        return AmplitudeAdjustTask(
            threshold,
            this.source,
            this.config,
            continuation
        )
    }

    override fun invokeSuspend(value: Any?): Any? {
        var velocity: Float
        if (!started) {
            ResultKt.throwOnFailure(value)
            velocity = threshold
            // Magnitudes up to 1, including 0, skip the animation and return threshold as is.
            if (abs(velocity) > 1.0f) {
                val velocityLeft = FloatHolder()
                velocityLeft.value = velocity
                val lastValue = FloatHolder()
                val animationState = AnimationStates.animationState(0.0f, velocity, 28)
                try {
                    val source = this.source
                    val spec = source.flingDecay
                    val block = FlingDecayStep(lastValue, config, velocityLeft, source)
                    // floatRef and deferred are stored before suspending so the resume branch can
                    // read them.
                    floatRef = velocityLeft
                    deferred = animationState
                    started = true
                    val result = SuspendAnimations.animateDecay(animationState, spec, false, block, this)
                    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                } catch (_: CancellationException) {
                    // Cancellation is absorbed here. The result becomes animationState's current
                    // value instead of an exception.
                    velocityLeft.value = (animationState.getValue() as Number).toFloat()
                }
                velocity = velocityLeft.value
            }
        } else {
            // Resumed after the decay animation suspended
            val animationState = deferred
            val velocityLeft = floatRef
            try {
                ResultKt.throwOnFailure(value)
            } catch (_: CancellationException) {
                // Cancellation surfacing on resume is handled the same way, ending at
                // animationState's current value.
                velocityLeft.value = (animationState.getValue() as Number).toFloat()
            }
            velocity = velocityLeft.value
        }
        return velocity
    }
}
