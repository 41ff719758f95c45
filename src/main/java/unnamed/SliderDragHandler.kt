/*
 * Tracks one press on a slider as a small state machine driven by mode. invoke builds a fresh
 * handler holding the PressGestureScope and packed Offset, then starts it. Mode 0 emits a
 * PressInteraction, records the press position along the track in handle.pressOffset and suspends
 * in tryAwaitRelease. The resumed Boolean selects a PressRelease or PressCancel. If a failure
 * follows a press, a PressCancel is emitted and the error is rethrown when that emit resumes.
 */
package unnamed

class SliderDragHandler(
    val state: MutableInteractionSource,
    val handle: SliderState,
    continuation: Continuation?,
) : SuspendLambda(3, continuation), Function3 {
    /**
     * 0 means start, 1 means waiting for release, 2 means finish and 3 means rethrow after the
     * cancel was emitted. Any other value reports an illegal resume.
     */
    var mode: Byte = 0
    /**
     * Holds the PressGestureScope before suspending, the PressInteraction while awaiting release,
     * and the Throwable while the cancel emit is pending.
     */
    var arg : Any? = null
    var arg1 : Long = 0

    /**
     * position is the packed value of the Offset. A new instance per call keeps scope and position
     * apart from other gestures.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as PressGestureScope
        val position = (p2 as Offset).packedValue
        val continuation = p3 as Continuation
        val handler = SliderDragHandler(state = state, handle = this.handle, continuation = continuation)
        handler.arg = scope
        handler.arg1 = position
        return handler.invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result = value
        val interactions = this.state
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var press: PressInteraction? = null
        try {
            when (mode.toInt()) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val scope = arg as PressGestureScope
                    val position = this.arg1
                    press = PressInteraction(position)
                    interactions.tryEmit(press)
                    val handle = this.handle
                    // Tap position along the slider axis, relative to the track start
                    val offset = (if (handle.orientation == LayoutAxis.Vertical) {
                        // Offset packs x in the high 32 bits and y in the low 32 bits. A vertical
                        // slider uses y, the low half.
                        Float.fromBits((position and 0xffffffffL).toInt())
                    } else if (handle.isRtl) {
                        // When handle.isRtl is set, the horizontal coordinate is mirrored against
                        // handle.trackWidth before subtracting the track start.
                        handle.trackWidth.getFloatValue() - Float.fromBits((position shr 32).toInt())
                    } else {
                        Float.fromBits((position shr 32).toInt())
                    }) - handle.trackStart.getFloatValue()
                    handle.pressOffset.setFloatValue(offset)
                    arg = press
                    // mode and arg are saved before suspending, so the resume enters branch 1 with
                    // the press restored.
                    mode = 1
                    result = scope.tryAwaitRelease(this)
                    if (result === suspended) {
                        return suspended
                    }
                }

                1 -> {
                    press = arg as PressInteraction
                    ResultKt.throwOnFailure(result)
                }

                2 -> {
                    ResultKt.throwOnFailure(result)
                    return Unit.INSTANCE
                }

                3 -> {
                    val failure = arg as Throwable
                    ResultKt.throwOnFailure(result)
                    throw failure
                }

                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // A true result from scope.tryAwaitRelease emits PressRelease for the press, and false emits PressCancel.
            val interaction = if ((result as Boolean)) {
                PressRelease(press!!)
            } else {
                PressCancel(press!!)
            }
            interactions.tryEmit(interaction)
            return Unit.INSTANCE
        } catch (e: Throwable) {
            // press is null when the failure came before a press was created, or when it was
            // rethrown from mode 3. In both cases no second PressCancel is emitted.
            val current = press
            if (current != null) {
                val cancel = PressCancel(current)
                arg = e
                mode = 3
                if (interactions.emit(cancel, this) === suspended) {
                    return suspended
                }
            }
            throw e
        }
    }
}
