package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Coroutine body that returns threshold unchanged when its magnitude is at most 1. Otherwise it
 * runs xg1.b from 0 to threshold through s01.e and returns the reached value held in floatRef.
 */
class AmplitudeAdjustTask(
    val threshold: Float,
    val source: h50,
    val config: ad2,
    continuation: y00?,
) : rr2(2, continuation), cp0 {
    lateinit var floatRef: FloatHolder
    lateinit var deferred: ad
    var started: Boolean = false


    override fun i(p1: Any?, p2: Any?): Any? {
        return (
                o(
                    p2 as y00,
                    p1 as g20
                ) as AmplitudeAdjustTask
                ).q(l23.a)
    }

    override fun o(y: y00?, value: Any?): y00 {
        return AmplitudeAdjustTask(
            threshold,
            this.source,
            this.config,
            y
        )
    }

    override fun q(value: Any?): Any? {
        var thre: Float
        if (!started) {
            nd1.B(value)
            thre = threshold
            // Magnitudes up to 1, including 0, skip the animation and return threshold as is.
            if (abs(thre) > 1.0f) {
                val velocityLeft = FloatHolder()
                velocityLeft.value = thre
                val lastValue = FloatHolder()
                val async = xg1.b(0.0f, thre, 28)
                try {
                    val source = this.source
                    val spec = source.a
                    val block = a6(lastValue, config, velocityLeft, source)
                    // floatRef and deferred are stored before suspending so the resume branch can
                    // read them.
                    floatRef = velocityLeft
                    deferred = async
                    started = true
                    val result = s01.e(async, spec, false, block, this)
                    if (result === h20.COROUTINE_SUSPENDED) {
                        return h20.COROUTINE_SUSPENDED
                    }
                } catch (_: CancellationException) {
                    // Cancellation is absorbed here. The result becomes async's current value
                    // instead of an exception.
                    velocityLeft.value = (async.a() as Number).toFloat()
                }
                thre = velocityLeft.value
            }
        } else {
            // Resumed after the decay animation suspended
            val async = deferred
            val velocityLeft = floatRef
            try {
                nd1.B(value)
            } catch (_: CancellationException) {
                // Cancellation surfacing on resume is handled the same way, ending at async's
                // current value.
                velocityLeft.value = (async.a() as Number).toFloat()
            }
            thre = velocityLeft.value
        }
        return thre
    }
}
