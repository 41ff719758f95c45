/*
 * Bundles many unrelated one-argument callbacks into one class. The constructor stores a receiver
 * and a kind code, and apply switches on kind, casts the receiver and the argument, and runs one
 * case. The cases cover list and scroll dragging, optional callbacks, showing a dialog, cancelling
 * a recomposer job, setting up graphics layers, tracking snapshot reads, drawing a Drawable and
 * clamped dragging. Any kind outside 0 to 23 falls to the default clamped-drag case. The object
 * itself holds no mutable state; all changes land on the receiver or on the argument.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Each kind selects one behaviour for apply(); target is cast to the receiver type that case expects.
 */
public final class ReceiverDispatchFunction implements Function1 {

    public final byte kind;
    /**
     * Receiver for the chosen case; its expected type depends on kind, and a mismatch throws
     * ClassCastException inside apply.
     */
    public final Object target;

    public ReceiverDispatchFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public ReceiverDispatchFunction(Object target, Object arg1, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case also casts arg to its own expected type, so pairing a kind with the wrong argument
     * type throws ClassCastException.
     */
    @Override
    public final Object apply(Object arg) {
        Object receiver = target;
        switch (kind) {
            // Scrolls a lazy list by a drag delta. Fractional deltas build up until a whole step
            // can be applied, and the amount consumed is returned in the caller's sign.
            case 0: {
                // IntPair + Float -> Float
                IntPair listState = (IntPair) receiver;
                // The delta is negated here and negated again on return, so the drag works in the
                // opposite sign to the caller.
                float delta = -(Float) arg;
                // A negative delta proceeds only when listState.getCanScrollBackward() holds, a positive
                // one only when listState.getCanScrollForward() holds; otherwise nothing is consumed. A
                // zero delta passes both checks.
                if ((!(delta < 0f) || listState.getCanScrollBackward()) && (!(delta > 0f) || listState.getCanScrollForward())) {
                    float consumed = delta;
                    // A pending amount above half a unit at the start of a drag is reported
                    // through Failures.illegalState.
                    if (!(Math.abs(listState.scrollToBeConsumed) <= 0.5f)) Failures.illegalState("entered drag with non-zero pending scroll");
                    // The flag is set before any step is taken, so it holds even when the delta
                    // stays pending below half a unit.
                    listState.scrolledSinceMeasure = true;
                    // Deltas accumulate in listState.scrollToBeConsumed and a step is taken only once more
                    // than half a unit is pending: 0.3 plus delta 0.4 gives 0.7, which rounds to a
                    // step of 1.
                    if (Math.abs(listState.scrollToBeConsumed += delta) > 0.5f) {
                        float prev = listState.scrollToBeConsumed;
                        // Math.round rounds half up: pending 0.6 gives 1, -0.6 gives -1 and -1.5
                        // gives -1.
                        int rounded = Math.round(prev);
                        // The current layout is shifted by the rounded amount without a remeasure.
                        // A null result sends control to the remeasure fallback below.
                        LazyListMeasureResult target = ((LazyListMeasureResult) listState.layoutInfoState.getValue()).copyWithScrollDeltaWithoutRemeasure(rounded, !listState.hasLookaheadOccurred);
                        LazyListMeasureResult next = null;
                        if (target != null) {
                            LazyListMeasureResult approach = listState.approachLayoutInfo;
                            // With an approach set, the move happens only if that approach can also move by
                            // the same amount; otherwise next stays null and the fallback branch
                            // runs.
                            if (approach == null) {
                                next = target;
                            } else {
                                LazyListMeasureResult movedApproach = approach.copyWithScrollDeltaWithoutRemeasure(rounded, true);
                                if (movedApproach != null) {
                                    listState.approachLayoutInfo = movedApproach;
                                    next = target;
                                }
                            }
                        }
                        if (next != null) {
                            listState.applyMeasureResult(next, listState.hasLookaheadOccurred, true);
                            listState.measurementScopeInvalidator.setValue(Unit.INSTANCE);
                            // The pending amount before the step minus the amount left after
                            // applying is passed on as the distance scrolled.
                            listState.notifyPrefetchOnScroll(prev - listState.scrollToBeConsumed, next);
                        } else {
                            // Without a shifted layout, a forced remeasure is requested when a
                            // remeasurement node exists; prefetch is notified either way, using
                            // the current layout info.
                            LayoutNode remeasurement = listState.remeasurement;
                            if (remeasurement != null) remeasurement.forceRemeasure();
                            listState.notifyPrefetchOnScroll(prev - listState.scrollToBeConsumed, listState.getLayoutInfo());
                        }
                    }
                    // Whatever is still pending above half a unit is reported as not consumed and
                    // dropped. Delta 2.0 with no step taken leaves it at 2.0, so 0 is consumed.
                    if (!(Math.abs(listState.scrollToBeConsumed) <= 0.5f)) {
                        consumed = delta - listState.scrollToBeConsumed;
                        listState.scrollToBeConsumed = 0f;
                    }
                    return -consumed;
                }
                // A blocked direction consumes nothing; negating zero gives negative zero.
                return -0f;
            }
            case 1: {
                // NodeCallback + Object -> Object
                NodeCallback cb = (NodeCallback) receiver;
                Object handled;
                if (cb != null) {
                    // The callback's own result is returned as it is, so the callback decides
                    // whether the argument counts as handled.
                    handled = cb.invoke(arg);
                } else {
                    // A null callback counts as handled.
                    handled = true;
                }
                return handled;
            }
            case 2: {
                // DialogWrapper + DisposableEffectScope -> DisposableEffectResults
                Dialog dialog = (DialogWrapper) receiver;
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                // The dialog is shown before the DisposableEffectResults wrapping it is returned.
                dialog.show();
                return new DisposableEffectResults(dialog, (byte) 9);
            }
            case 3: {
                // CompletionTarget + Throwable -> Unit.INSTANCE
                CompletionTarget target = (CompletionTarget) receiver;
                Throwable error = (Throwable) arg;
                // The target is cleared to null whatever the completion cause was.
                target.set(null);
                return Unit.INSTANCE;
            }
            case 4: {
                // MutableObjectList + ModifierElement -> Boolean
                MutableObjectList list = (MutableObjectList) receiver;
                ModifierElement element = (ModifierElement) arg;
                // Every element is appended in call order, and TRUE is returned for each one.
                list.add(element);
                return Boolean.TRUE;
            }
            case 5: {
                // ArgumentReceiver + Object -> Unit.INSTANCE
                ArgumentReceiver argumentReceiver = (ArgumentReceiver) receiver;
                argumentReceiver.accept(arg);
                return Unit.INSTANCE;
            }
            case 6: {
                // Recomposer + Throwable -> Unit.INSTANCE
                Recomposer recomposer = (Recomposer) receiver;
                Throwable cause = (Throwable) arg;
                // The throwable is attached as the cause of the cancellation so the reason stays
                // visible.
                CancellationException ce = new CancellationException("Recomposer effect job completed");
                ce.initCause(cause);
                // Both branches change state under recomposer.stateLock. With a running job, the state
                // becomes ShuttingDown, the job is cancelled and a completion callback is
                // registered. Without one, the exception is stored and the state goes straight to
                // ShutDown.
                synchronized (recomposer.stateLock) {
                    Job job = recomposer.runnerJob;
                    if (job != null) {
                        MutableStateFlow state = recomposer.state;
                        state.getClass();
                        state.updateState(null, RecomposerState.ShuttingDown);
                        job.cancel(ce);
                        recomposer.workContinuation = null;
                        // The completion callback receives the original throwable, not the
                        // wrapping CancellationException.
                        job.invokeOnCompletion(new RecomposerJobCompletion(recomposer, cause, (byte) 29));
                    } else {
                        recomposer.closeCause = ce;
                        MutableStateFlow state = recomposer.state;
                        state.getClass();
                        state.updateState(null, RecomposerState.ShutDown);
                    }
                    return Unit.INSTANCE;
                }
            }
            case 7: {
                // ListenerRegistry + RegistryListener -> Unit.INSTANCE
                ListenerRegistry registry = (ListenerRegistry) receiver;
                RegistryListener listener = (RegistryListener) arg;
                registry.add(listener);
                return Unit.INSTANCE;
            }
            case 8: {
                // CallbackNode + Object -> Object
                CallbackNode node = (CallbackNode) receiver;
                NodeCallback callback = node.callback;
                Object result;
                if (callback != null) {
                    result = callback.invoke(arg);
                } else {
                    // This matches kind 1 but reads the callback from node.callback.
                    result = true;
                }
                return result;
            }
            // Scrolls an integer position by a float delta within 0 to maxValue, carrying
            // fractions over to later calls.
            case 9: {
                // ScrollPosition + float -> Float
                ScrollPosition scrollPosition = (ScrollPosition) receiver;
                float delta = (Float) arg;
                MutableIntState position = scrollPosition.value;
                // scrollPosition.accumulator carries the fractional remainder of earlier calls. Only
                // whole units are applied to position, and the new fraction is kept. Example: if position is
                // at 10, delta 2.7 and the accumulator 0.2, and coerceIn returns 12.9 unchanged,
                // then consumed is 2.9, position moves to 13 and the accumulator becomes -0.1.
                float newPos = position.getIntValue() + delta + scrollPosition.accumulator;
                // maxValue is read on every call, so the upper bound follows its current value; a
                // newPos below 0 is raised to 0.
                float clamped = RangesKt.coerceIn(newPos, 0f, scrollPosition.maxValue.getIntValue());
                boolean withinRange = newPos == clamped;
                float consumed = clamped - position.getIntValue();
                int rounded = Math.round(consumed);
                position.setIntValue(position.getIntValue() + rounded);
                scrollPosition.accumulator = consumed - rounded;
                // When coerceIn leaves newPos unchanged the full delta is reported; otherwise only
                // the distance actually moved.
                if (!withinRange) delta = consumed;
                // Example: position 0, maxValue 0, accumulator 0 and delta 3 clamp to 0, so
                // consumed is 0 and 0 is returned.
                return delta;
            }
            case 10: {
                // TextFieldCoordinates + Offset -> Offset
                TextFieldCoordinates coordinates = (TextFieldCoordinates) receiver;
                Offset offset = (Offset) arg;
                // The packed offset is converted from source to target coordinates and wrapped in
                // a new Offset.
                long position = coordinates.convertPosition(coordinates.sourceCoordinates, offset.packedValue, coordinates.targetCoordinates);
                return new Offset(position);
            }
            case 11: {
                // MouseSelectionObserver + PointerInputChange -> Unit.INSTANCE
                MouseSelectionObserver observer = (MouseSelectionObserver) receiver;
                PointerInputChange event = (PointerInputChange) arg;
                long position = event.position;
                boolean consumed = false;
                SelectionManagerState manager = (SelectionManagerState) observer.manager;
                // The event is consumed only when manager.getEnabled() holds, the text is non-empty and a
                // layout is available.
                if (manager.getEnabled() && manager.getValue().safeText.text.length() != 0) {
                    LegacyTextFieldState layoutState = manager.state;
                    if (layoutState != null && layoutState.getLayoutResult() != null) {
                        observer.updateSelection(manager.getValue(), position, false, SelectionAdjustment.None);
                        consumed = true;
                    }
                }
                if (consumed) event.consume();
                return Unit.INSTANCE;
            }
            case 12: {
                // Role + SemanticsPropertyReceiver -> Unit.INSTANCE
                Role role = (Role) receiver;
                SemanticsSetters.setRole((SemanticsPropertyReceiver) arg, role.value);
                return Unit.INSTANCE;
            }
            case 13: {
                // Function0 + List -> Boolean
                Function0 supplier = (Function0) receiver;
                List elements = (List) arg;
                // The supplier runs on every apply, and its result must be a Float or the cast
                // throws ClassCastException.
                elements.add((Float) supplier.invoke());
                return Boolean.TRUE;
            }
            case 14: {
                // Function0 + Object -> Object
                Function0 factory = (Function0) receiver;
                Object key = arg;
                // getClass() throws NullPointerException on a null argument before the factory
                // runs.
                key.getClass();
                // The factory result is returned whatever non-null key was given.
                return factory.invoke();
            }
            case 15: {
                // ShadowElement + ReusableGraphicsLayerScope -> Unit.INSTANCE
                ShadowElement shadow = (ShadowElement) receiver;
                ReusableGraphicsLayerScope scope = (ReusableGraphicsLayerScope) arg;
                // Elevation is 3 units scaled by density: density 2.0 gives 6.0.
                scope.setShadowElevation(scope.density.getDensity() * 3.0f);
                scope.setShape(shadow.shape);
                scope.setClip(shadow.clip);
                scope.setAmbientShadowColor(shadow.ambientColor);
                scope.setSpotShadowColor(shadow.spotColor);
                return Unit.INSTANCE;
            }
            case 16: {
                // GraphicsLayerElement + ReusableGraphicsLayerScope -> Unit.INSTANCE
                GraphicsLayerElement layer = (GraphicsLayerElement) receiver;
                ReusableGraphicsLayerScope scope = (ReusableGraphicsLayerScope) arg;
                scope.setScaleX(layer.scaleX);
                scope.setScaleY(layer.scaleY);
                scope.setAlpha(layer.alpha);
                // These five properties are reset to 0 on every call.
                scope.setTranslationX(0f);
                scope.setTranslationY(0f);
                scope.setShadowElevation(layer.shadowElevation);
                scope.setRotationX(0f);
                scope.setRotationY(0f);
                scope.setRotationZ(0f);
                float cameraDistance = layer.cameraDistance;
                // Each dirty bit is set only when its value actually changes, so unchanged fields
                // leave scope.mutatedFields as it was.
                if (scope.cameraDistance != cameraDistance) {
                    scope.mutatedFields |= 0x800;
                    scope.cameraDistance = cameraDistance;
                }
                scope.setTransformOrigin(layer.transformOrigin);
                scope.setShape(layer.shape);
                scope.setClip(layer.clip);
                scope.setAmbientShadowColor(layer.ambientShadowColor);
                scope.setSpotShadowColor(layer.spotShadowColor);
                byte compositing = layer.compositingStrategy;
                if (scope.compositingStrategy != compositing) {
                    scope.mutatedFields |= 0x80000;
                    scope.compositingStrategy = compositing;
                }
                // The render effect is reset to null on every call for this element.
                scope.setRenderEffect(null);
                LayerColorFilter blendValue = layer.blendValue;
                if (!Intrinsics.areEqual(scope.blendValue, blendValue)) {
                    scope.mutatedFields |= 0x100000;
                    scope.blendValue = blendValue;
                }
                return Unit.INSTANCE;
            }
            // Collects the values observed by a single subscription without allocating a list for
            // the first one.
            case 17: {
                // SingleSubscriptionFlowManager + Object -> Unit.INSTANCE
                SingleSubscriptionFlowManager mgr = (SingleSubscriptionFlowManager) receiver;
                ResultMapper subscription = mgr.subscription;
                // getClass() throws NullPointerException when no subscription is set.
                subscription.getClass();
                if (!Intrinsics.areEqual(mgr.subscription, subscription)) {
                    Failures.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                // One watched value is kept in pendingValue. A second one promotes both into the
                // list spareSnapshot and clears pendingValue: A gives pendingValue=A, then B gives
                // spareSnapshot=[A,B] with pendingValue null, then C is appended to spareSnapshot.
                // pendingValue and spareSnapshot are never both set.
                ChangeSet spare = mgr.spareSnapshot;
                Object value = mgr.pendingValue;
                if (spare == null) {
                    if (value == null) {
                        mgr.pendingValue = arg;
                    } else {
                        ChangeSet empty = ChangeSetDefaults.empty;
                        ChangeSet newList = new ChangeSet();
                        newList.add(value);
                        newList.add(arg);
                        mgr.spareSnapshot = newList;
                        mgr.pendingValue = null;
                    }
                } else {
                    if (value != null) {
                        // Finding both fields set breaks the invariant stated above; it is
                        // reported through Failures.illegalState before the value is appended.
                        Failures.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    spare.add(arg);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // LookupKey + LookupEntry -> Boolean
                LookupKey key = (LookupKey) receiver;
                LookupEntry entry = (LookupEntry) arg;
                // True when entry.key matches this key according to Intrinsics.areEqual.
                return Intrinsics.areEqual(entry.key, key);
            }
            // Records a state read against the scope that is currently being observed.
            case 19: {
                // SnapshotStateObserver + Object -> Unit.INSTANCE
                SnapshotStateObserver observer = (SnapshotStateObserver) receiver;
                Object instance = arg;
                // Under observer.lock the scopeReads map is created lazily and registered in
                // scopeMap.scopeToValues under the key before the instance is recorded.
                synchronized (observer.lock) {
                    ObservedScopeMap scopeMap = observer.currentMap;
                    scopeMap.getClass();
                    // Both the current map and its scope must be non-null; getClass() throws
                    // NullPointerException otherwise.
                    Object key = scopeMap.currentScope;
                    key.getClass();
                    int version = scopeMap.currentToken;
                    MutableObjectIntMap scopeReads = scopeMap.currentScopeReads;
                    if (scopeReads == null) {
                        scopeReads = new MutableObjectIntMap();
                        scopeMap.currentScopeReads = scopeReads;
                        scopeMap.scopeToValues.set(key, scopeReads);
                    }
                    // recordRead receives the same map object stored in scopeToValues, so the read
                    // is visible there as well.
                    scopeMap.recordRead(instance, version, key, scopeReads);
                    return Unit.INSTANCE;
                }
            }
            case 20: {
                // LayerNode + ReusableGraphicsLayerScope -> Unit.INSTANCE
                LayerNode layer = (LayerNode) receiver;
                ReusableGraphicsLayerScope scope = (ReusableGraphicsLayerScope) arg;
                // Each property is read from data only when its flag is set. Otherwise alpha and scale
                // default to 1 and the rest to 0.
                LayerProperties data = LayerNode.requireProperties(layer, 4);
                scope.setAlpha(data.hasProperty((byte) 21) ? data.alpha : 1f);
                scope.setScaleX(data.hasProperty((byte) 22) ? data.scaleX : 1f);
                scope.setScaleY(data.hasProperty((byte) 23) ? data.scaleY : 1f);
                scope.setTranslationX(data.hasProperty((byte) 24) ? data.translationX : 0f);
                scope.setTranslationY(data.hasProperty((byte) 25) ? data.translationY : 0f);
                scope.setRotationX(data.hasProperty((byte) 26) ? data.rotationX : 0f);
                scope.setRotationY(data.hasProperty((byte) 27) ? data.rotationY : 0f);
                scope.setRotationZ(data.hasProperty((byte) 28) ? data.rotationZ : 0f);
                RenderEffect renderEffect = null;
                // When flag 54 is set, the stored effect must be non-null.
                if (data.hasFlag(54)) {
                    renderEffect = data.renderEffect;
                    renderEffect.getClass();
                }
                scope.setRenderEffect(renderEffect);
                long transformOrigin = TransformOrigin.Center;
                // The origin packs two floats into a long: X in the high 32 bits and Y in the low
                // 32. Only the half whose flag is set replaces the default.
                if (data.hasProperty((byte) 29) || data.hasProperty((byte) 30)) {
                    // fall back to the packed default components where a value is unset
                    float defaultX = Float.intBitsToFloat((int) (transformOrigin >> 32));
                    float originX = data.hasProperty((byte) 29) ? data.pivotX : defaultX;
                    float defaultY = Float.intBitsToFloat((int) (transformOrigin & 0xffffffffL));
                    // Example: with only flag 29 set and pivotX 0.2, the origin becomes 0.2 on X
                    // and keeps the Y of TransformOrigin.Center.
                    transformOrigin = TransformOrigins.transformOrigin(originX, data.hasProperty((byte) 30) ? data.pivotY : defaultY);
                }
                scope.setTransformOrigin(transformOrigin);
                // An unset clip flag means no clipping, and an unset flag 53 gives
                // RectangleShapes.RectangleShape.
                boolean clip = data.hasProperty((byte) 31) ? data.clip : false;
                scope.setClip(clip);
                Shape fallbackShape = RectangleShapes.RectangleShape;
                scope.setShape(data.hasFlag(53) ? data.shape : fallbackShape);
                return Unit.INSTANCE;
            }
            case 21: {
                // Drawable + DrawContextScope -> Unit.INSTANCE
                Drawable drawable = (Drawable) receiver;
                DrawContextScope scope = (DrawContextScope) arg;
                AndroidCanvas canvas = scope.getDrawContext().getCanvas();
                // getSize() packs width in the high word and height in the low word as float bits. Each
                // is truncated toward zero, so a width of 100.7 gives bounds of 100.
                int right = (int) Float.intBitsToFloat((int) (scope.getSize() >> 32));
                int bottom = (int) Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
                drawable.setBounds(0, 0, right, bottom);
                // The Drawable draws straight onto the native canvas behind the draw context,
                // inside bounds starting at 0, 0.
                drawable.draw(NativeCanvas.nativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 22: {
                // BlockReceiver + Function1 -> Unit.INSTANCE
                BlockReceiver blockReceiver = (BlockReceiver) receiver;
                Function1 block = (Function1) arg;
                // The block runs with the receiver as its argument, and its return value is
                // discarded.
                block.apply(blockReceiver);
                return Unit.INSTANCE;
            }
            case 23: {
                // ReceiverDispatchFunction + TraversableNode -> Boolean, or null when the key does not match
                ReceiverDispatchFunction callback = (ReceiverDispatchFunction) receiver;
                TraversableNode key = (TraversableNode) arg;
                Object matched = null;
                // Only ContextMenuDataNode keys invoke callback.apply and yield TRUE. Any other key is
                // reported through Failures.illegalState and yields null.
                if (key instanceof ContextMenuDataNode) {
                    // The callback is another instance of this class, so the node's value is
                    // handled by whatever kind that instance was built with.
                    callback.apply(((ContextMenuDataNode) key).value);
                    matched = Boolean.TRUE;
                } else {
                    Failures.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return matched;
            }
            default: {
                // DraggableState + float -> Float
                DraggableState draggableState = (DraggableState) receiver;
                float delta = (Float) arg;
                MutableFloatState value = draggableState.value;
                // The value is kept within [0, limit] and the delta trimmed to what was applied:
                // value 8, limit 10 and delta 5 return 2 and leave the value at 10.
                float newVal = value.getFloatValue() + delta;
                MutableFloatState limit = draggableState.limit;
                if (newVal > limit.getFloatValue()) {
                    delta = limit.getFloatValue() - value.getFloatValue();
                } else if (newVal < 0f) {
                    // Below zero the delta becomes minus the current value: value 3 and delta -5
                    // return -3 and leave the value at 0.
                    delta = -value.getFloatValue();
                }
                value.setFloatValue(value.getFloatValue() + delta);
                return delta;
            }
        }
    }
}
