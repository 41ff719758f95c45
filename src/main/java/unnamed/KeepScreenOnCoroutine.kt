/*
 * Runs one of thirteen small suspend blocks through a single class, with `variant` choosing the
 * block and `target` holding the object it acts on. A caller builds a template with one of the
 * constructors and then calls invoke with a scope and a completion. invoke clones the template
 * through create and runs the clone's invokeSuspend. Blocks that suspend record progress in
 * `flag`, so a later invokeSuspend call on the same instance only checks the result and finishes.
 * Block 0 toggles the window's keep-screen-on flag; the others drive animations, gesture
 * collection, frame waiting, refresh, sync and text cut-to-clipboard work.
 */
package unnamed

import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON

// One class serves several suspend blocks; `variant` selects which one runs.
class KeepScreenOnCoroutine : SuspendLambda, Function2 {
    /**
     * Fixed at construction and copied into each clone by create, so a template and its clones
     * always run the same block; values above 11 fall through to the last block.
     */
    val variant: Byte
    /**
     * The object the block works on, cast to the type its variant expects; a mismatched type fails
     * with ClassCastException in create or invokeSuspend. Block 6 starts with null here and gets
     * its scope from create.
     */
    var target: Any? = null
    /**
     * Serves two roles: for block 0 it is the requested keep-screen-on state, and for every other
     * block it marks that the block has already started, so a resumed call skips the work and only
     * checks the result.
     */
    var flag: Boolean = false

    /**
     * Builds block 0, the only variant whose clone copies `flag` as data rather than starting it
     * cleared.
     */
    constructor(
        playerViewModel: PlayerViewModel,
        keepScreenOn: Boolean,
        completion: Resumable?
    ) : super(2, completion) {
        variant = 0
        target = playerViewModel
        flag = keepScreenOn
    }

    /**
     * Builds block 6 with no target; create fills target with the scope it is given.
     */
    constructor(arity: Int, completion: Resumable?) : super(arity, completion) {
        variant = 6
    }

    /**
     * Builds any block from 1 to 12 around its target object, with `flag` false so the first
     * invokeSuspend does the work.
     */
    constructor(target: Any?, completion: Resumable?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.target = target
    }

    /**
     * Always works on a fresh clone from create, so one template can be invoked many times without
     * its own `flag` ever changing.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = first as Scope
        val completion = second as Resumable?
        return when (variant.toInt()) {
            // Block 0 never suspends, so its result is dropped and Unit returned; every other
            // block passes on its invokeSuspend result, which may be the suspension marker.
            0 -> {
                (create(completion, scope) as KeepScreenOnCoroutine).invokeSuspend(unit)
                unit
            }
            else -> (create(completion, scope) as KeepScreenOnCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Only block 6 uses `value`, storing the scope as its target; the other blocks ignore it and
     * reuse the template's target.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        return when (variant.toInt()) {
            0 -> KeepScreenOnCoroutine(target as PlayerViewModel, flag, completion)
            1 -> KeepScreenOnCoroutine(target as AnimatedFloat, completion, 1)
            2 -> KeepScreenOnCoroutine(target as PointerInputNode, completion, 2)
            3 -> KeepScreenOnCoroutine(target as ListPosition, completion, 3)
            4 -> KeepScreenOnCoroutine(target as SheetState, completion, 4)
            5 -> KeepScreenOnCoroutine(target as ContentState, completion, 5)
            6 -> {
                val copy = KeepScreenOnCoroutine(2, completion)
                copy.target = value
                copy
            }
            7 -> KeepScreenOnCoroutine(target as PressState, completion, 7)
            8 -> KeepScreenOnCoroutine(target as Refresher, completion, 8)
            9 -> KeepScreenOnCoroutine(target as TextSelectionManager, completion, 9)
            10 -> KeepScreenOnCoroutine(target as SyncTask, completion, 10)
            11 -> KeepScreenOnCoroutine(target as PointerTrackingNode, completion, 11)
            else -> KeepScreenOnCoroutine(target as UpdateTask, completion, 12)
        }
    }

    /**
     * On a first run each block does its work and sets `flag` just before calling anything that
     * may suspend; when that call suspends, the marker is returned and a later call with `flag`
     * set only rethrows a failed result, then returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            // Runs in one pass with no suspension point, so `flag` is only read here, never set.
            0 -> {
                ResultChecks.throwOnFailure(result)
                val playerViewModel = target as PlayerViewModel
                val keepScreenOn = flag
                val window = playerViewModel.activity.window
                if (keepScreenOn) {
                    window.addFlags(FLAG_KEEP_SCREEN_ON)
                } else {
                    window.clearFlags(FLAG_KEEP_SCREEN_ON)
                }
                outcome
            }
            1 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animation = target as AnimatedFloat
                    flag = true
                    // Animates the value to 0; when animateTo completes without suspending, the
                    // block returns Unit straight away.
                    if (AnimatedFloat.animateTo(animation, 0.0f, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            2 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val first = ValueRef()
                    val second = ValueRef()
                    val third = ValueRef()
                    val node = target as PointerInputNode
                    val scope = node.input.scope
                    val callback = GestureCallback(first, second, third, node, 2)
                    flag = true
                    // The return of collect is not checked: the block always reports itself
                    // suspended here, so it finishes only on a later invokeSuspend call that finds
                    // `flag` set.
                    EventScope.collect(scope, callback, this)
                    outcome = suspended
                }
                outcome
            }
            3 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val position = target as ListPosition
                    flag = true
                    // Resets the list position; a synchronous finish returns Unit, otherwise the
                    // marker.
                    if (PositionActions.reset(position, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            4 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Animates the sheet's offset back to 0 with the spring built below.
                    val offset = (target as SheetState).offset as AnimationTarget
                    val spring = Springs.spring(0.0f, 400.0f, 0.5f, 1)
                    flag = true
                    if (SharedFunctions.animate(offset, 0.0f, spring, true, AnimationCallback(4), this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            5 -> {
                val started = flag
                val value: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = (target as ContentState).source
                    flag = true
                    value = Scopes.runScoped(ScopedBlock(source, null, 18), this)
                }
                value
            }
            6 -> {
                // Repeats frame waits for as long as the scope's context is active, and returns
                // Unit once it is not.
                val started = flag
                val scope: Scope
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = target as Scope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = target as Scope
                }
                while (SharedFunctions.isActive(scope.coroutineContext)) {
                    val callback = FrameCallback(17)
                    // Keeps the scope in `target` so a resumed call can read it back before
                    // re-entering the loop.
                    target = scope
                    flag = true
                    // If the frame wait suspends, the loop is left with the marker; the resumed
                    // call re-checks isActive and goes on waiting, and a wait that finishes at
                    // once simply loops again.
                    if (FrameClocks.of(context).awaitFrame(callback, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                outcome
            }
            7 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animation = (target as PressState).animation
                    flag = true
                    // Snaps the press animation to 0 and returns the marker only when snapTo
                    // suspends.
                    if (animation.snapTo(this, 0.0f) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            8 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val refresher = target as Refresher
                    flag = true
                    // Runs a RefreshBlock for this refresher in a new scope; only the suspension
                    // marker is passed on, and any other value is replaced by Unit.
                    val value = Scopes.runScoped(RefreshBlock(refresher, null, 2), this)
                    if (value === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            9 -> {
                // Block 9 cuts the selection: it removes the selected text from the field and then
                // copies it to the clipboard, without suspending.
                val manager = target as TextSelectionManager
                val started = flag
                var selected: StyledText? = null
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Nothing changes when the selection is collapsed or the field cannot be
                    // edited; `selected` then stays null and the clipboard is left alone.
                    if (!TextRanges.isCollapsed(manager.currentValue().transformedSelection) && manager.isEditable()) {
                        selected = SharedFunctions.selectedText(manager.currentValue())
                        val before = SharedFunctions.textBefore(
                            manager.currentValue(),
                            manager.currentValue().safeText.text.length
                        )
                        val after = SharedFunctions.textAfter(
                            manager.currentValue(),
                            manager.currentValue().safeText.text.length
                        )
                        // The new text is the textBefore part followed by the textAfter part, with
                        // the selected span left out.
                        val builder = StyledTextBuilder(before)
                        builder.append(after)
                        val remaining = builder.build()
                        val start = TextRanges.min(manager.currentValue().transformedSelection)
                        // The cursor collapses to the lower end of the old selection, so a
                        // selection stored as 8 back to 3 leaves the cursor at 3, whichever
                        // direction it was made in.
                        val newValue = TextSelectionManager.createValue(remaining, RangePacking.pack(start, start))
                        // The listener gets the new value first, then the selection handles are
                        // hidden and the toolbar flag is set.
                        manager.valueListener.onValueChange(newValue)
                        manager.setHandleState(HandleState.None)
                        manager.state.toolbarShown = true
                    }
                    // When the clipboard is null, the text is removed but not copied.
                    if (selected != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val entry = ClipConversions.toClipEntry(selected)
                            flag = true
                            (clipboard as PlatformClipboard).host.clipboardManager().setPrimaryClip(entry.clipData)
                        }
                    }
                }
                outcome
            }
            10 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = target as SyncTask
                    flag = true
                    // Runs the sync task and returns the marker only when the task suspends.
                    if (task.run(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            11 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val ref = ValueRef()
                    val node = target as PointerTrackingNode
                    val scope = node.input.scope
                    val callback = TrackingCallback(ref, node, 5)
                    flag = true
                    // As in block 2, collect's return value is not checked and the block always
                    // reports suspension.
                    EventScope.collect(scope, callback, this)
                    outcome = suspended
                }
                outcome
            }
            else -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Any variant outside 0 to 11 lands here and treats its target as an
                    // UpdateTask.
                    val task = target as UpdateTask
                    flag = true
                    if (task.run(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
