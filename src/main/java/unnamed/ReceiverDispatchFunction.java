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
    public final Object target;

    public ReceiverDispatchFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public ReceiverDispatchFunction(Object target, Object arg1, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        Object receiver = target;
        switch (kind) {
            case 0: {
                // IntPair + Float -> Float
                IntPair drag = (IntPair) receiver;
                // The delta is negated here and negated again on return, so the drag works in the
                // opposite sign to the caller.
                float delta = -(Float) arg;
                // A negative delta proceeds only when drag.getCanScrollBackward() holds, a positive
                // one only when drag.getCanScrollForward() holds; otherwise nothing is consumed. A
                // zero delta passes both checks.
                if ((!(delta < 0f) || drag.getCanScrollBackward()) && (!(delta > 0f) || drag.getCanScrollForward())) {
                    float consumed = delta;
                    if (!(Math.abs(drag.scrollToBeConsumed) <= 0.5f)) Failures.illegalState("entered drag with non-zero pending scroll");
                    drag.scrolledSinceMeasure = true;
                    // Deltas accumulate in drag.scrollToBeConsumed and a step is taken only once more
                    // than half a unit is pending: 0.3 plus delta 0.4 gives 0.7, which rounds to a
                    // step of 1.
                    if (Math.abs(drag.scrollToBeConsumed += delta) > 0.5f) {
                        float prev = drag.scrollToBeConsumed;
                        int rounded = Math.round(prev);
                        LazyListMeasureResult target = ((LazyListMeasureResult) drag.layoutInfoState.getValue()).copyWithScrollDeltaWithoutRemeasure(rounded, !drag.hasLookaheadOccurred);
                        LazyListMeasureResult next = null;
                        if (target != null) {
                            LazyListMeasureResult end = drag.approachLayoutInfo;
                            // With an end set, the move happens only if that end can also move by
                            // the same amount; otherwise next stays null and the fallback branch
                            // runs.
                            if (end == null) {
                                next = target;
                            } else {
                                LazyListMeasureResult movedEnd = end.copyWithScrollDeltaWithoutRemeasure(rounded, true);
                                if (movedEnd != null) {
                                    drag.approachLayoutInfo = movedEnd;
                                    next = target;
                                }
                            }
                        }
                        if (next != null) {
                            drag.applyMeasureResult(next, drag.hasLookaheadOccurred, true);
                            drag.measurementScopeInvalidator.setValue(Unit.INSTANCE);
                            drag.notifyPrefetchOnScroll(prev - drag.scrollToBeConsumed, next);
                        } else {
                            LayoutNode remeasurement = drag.remeasurement;
                            if (remeasurement != null) remeasurement.forceRemeasure();
                            drag.notifyPrefetchOnScroll(prev - drag.scrollToBeConsumed, drag.getLayoutInfo());
                        }
                    }
                    // Whatever is still pending above half a unit is reported as not consumed and
                    // dropped. Delta 2.0 with no step taken leaves it at 2.0, so 0 is consumed.
                    if (!(Math.abs(drag.scrollToBeConsumed) <= 0.5f)) {
                        consumed = delta - drag.scrollToBeConsumed;
                        drag.scrollToBeConsumed = 0f;
                    }
                    return -consumed;
                }
                return -0f;
            }
            case 1: {
                // NodeCallback + Object -> Object
                NodeCallback cb = (NodeCallback) receiver;
                Object handled;
                if (cb != null) {
                    handled = cb.invoke(arg);
                } else {
                    // A null callback counts as handled.
                    handled = true;
                }
                return handled;
            }
            case 2: {
                // DialogWrapper + DisposableEffectScope -> DisposableEffectResults
                Dialog sheet = (DialogWrapper) receiver;
                DisposableEffectScope event = (DisposableEffectScope) arg;
                // The dialog is shown before the DisposableEffectResults wrapping it is returned.
                sheet.show();
                return new DisposableEffectResults(sheet, (byte) 9);
            }
            case 3: {
                // CompletionTarget + Throwable -> Unit.INSTANCE
                CompletionTarget target = (CompletionTarget) receiver;
                Throwable error = (Throwable) arg;
                target.set(null);
                return Unit.INSTANCE;
            }
            case 4: {
                // MutableObjectList + ModifierElement -> Boolean
                MutableObjectList db = (MutableObjectList) receiver;
                ModifierElement update = (ModifierElement) arg;
                db.add(update);
                return Boolean.TRUE;
            }
            case 5: {
                // ArgumentReceiver + Object -> Unit.INSTANCE
                ArgumentReceiver sc = (ArgumentReceiver) receiver;
                sc.accept(arg);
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
                    Job w = recomposer.runnerJob;
                    if (w != null) {
                        MutableStateFlow state = recomposer.state;
                        state.getClass();
                        state.updateState(null, RecomposerState.ShuttingDown);
                        w.cancel(ce);
                        recomposer.workContinuation = null;
                        w.invokeOnCompletion(new RecomposerJobCompletion(recomposer, cause, (byte) 29));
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
                ListenerRegistry mgr = (ListenerRegistry) receiver;
                RegistryListener listener = (RegistryListener) arg;
                mgr.add(listener);
                return Unit.INSTANCE;
            }
            case 8: {
                // CallbackNode + Object -> Object
                CallbackNode elem = (CallbackNode) receiver;
                NodeCallback first = elem.callback;
                Object result;
                if (first != null) {
                    result = first.invoke(arg);
                } else {
                    // This matches kind 1 but reads the callback from elem.callback.
                    result = true;
                }
                return result;
            }
            case 9: {
                // ScrollPosition + float -> Float
                ScrollPosition controller = (ScrollPosition) receiver;
                float delta = (Float) arg;
                MutableIntState led = controller.value;
                // controller.accumulator carries the fractional remainder of earlier calls. Only
                // whole units are applied to led, and the new fraction is kept. Example: if led is
                // at 10, delta 2.7 and the accumulator 0.2, and coerceIn returns 12.9 unchanged,
                // then consumed is 2.9, led moves to 13 and the accumulator becomes -0.1.
                float newPos = led.getIntValue() + delta + controller.accumulator;
                float clamped = RangesKt.coerceIn(newPos, 0f, controller.maxValue.getIntValue());
                boolean notConsumed = newPos == clamped;
                float consumed = clamped - led.getIntValue();
                int rounded = Math.round(consumed);
                led.setIntValue(led.getIntValue() + rounded);
                controller.accumulator = consumed - rounded;
                // When coerceIn leaves newPos unchanged the full delta is reported; otherwise only
                // the distance actually moved.
                if (!notConsumed) delta = consumed;
                return delta;
            }
            case 10: {
                // TextFieldCoordinates + Offset -> Offset
                TextFieldCoordinates modifier = (TextFieldCoordinates) receiver;
                Offset scope = (Offset) arg;
                long buffer = modifier.convertPosition(modifier.sourceCoordinates, scope.packedValue, modifier.targetCoordinates);
                return new Offset(buffer);
            }
            case 11: {
                // MouseSelectionObserver + PointerInputChange -> Unit.INSTANCE
                MouseSelectionObserver managerRef = (MouseSelectionObserver) receiver;
                PointerInputChange event = (PointerInputChange) arg;
                long position = event.position;
                boolean consumed = false;
                SelectionManagerState manager = (SelectionManagerState) managerRef.manager;
                // The event is consumed only when manager.getEnabled() holds, the text is non-empty and a
                // layout is available.
                if (manager.getEnabled() && manager.getValue().safeText.text.length() != 0) {
                    LegacyTextFieldState layoutState = manager.state;
                    if (layoutState != null && layoutState.getLayoutResult() != null) {
                        managerRef.updateSelection(manager.getValue(), position, false, SelectionAdjustment.None);
                        consumed = true;
                    }
                }
                if (consumed) event.consume();
                return Unit.INSTANCE;
            }
            case 12: {
                // Role + SemanticsPropertyReceiver -> Unit.INSTANCE
                Role profiler = (Role) receiver;
                SemanticsSetters.setRole((SemanticsPropertyReceiver) arg, profiler.value);
                return Unit.INSTANCE;
            }
            case 13: {
                // Function0 + List -> Boolean
                Function0 list = (Function0) receiver;
                List elements = (List) arg;
                elements.add((Float) list.invoke());
                return Boolean.TRUE;
            }
            case 14: {
                // Function0 + Object -> Object
                Function0 factory = (Function0) receiver;
                Object key = arg;
                // getClass() throws NullPointerException on a null argument before the factory
                // runs.
                key.getClass();
                return factory.invoke();
            }
            case 15: {
                // ShadowElement + ReusableGraphicsLayerScope -> Unit.INSTANCE
                ShadowElement holder = (ShadowElement) receiver;
                ReusableGraphicsLayerScope drawScope = (ReusableGraphicsLayerScope) arg;
                drawScope.setShadowElevation(drawScope.density.getDensity() * 3.0f);
                drawScope.setShape(holder.shape);
                drawScope.setClip(holder.clip);
                drawScope.setAmbientShadowColor(holder.ambientColor);
                drawScope.setSpotShadowColor(holder.spotColor);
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
                scope.setRenderEffect(null);
                LayerColorFilter blendValue = layer.blendValue;
                if (!Intrinsics.areEqual(scope.blendValue, blendValue)) {
                    scope.mutatedFields |= 0x100000;
                    scope.blendValue = blendValue;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // SingleSubscriptionFlowManager + Object -> Unit.INSTANCE
                SingleSubscriptionFlowManager mgr = (SingleSubscriptionFlowManager) receiver;
                ResultMapper subscription = mgr.subscription;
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
            case 19: {
                // SnapshotStateObserver + Object -> Unit.INSTANCE
                SnapshotStateObserver composer = (SnapshotStateObserver) receiver;
                Object instance = arg;
                // Under composer.lock the list is created lazily and registered in
                // state.scopeToValues under the key before the instance is recorded.
                synchronized (composer.lock) {
                    ObservedScopeMap state = composer.currentMap;
                    state.getClass();
                    Object key = state.currentScope;
                    key.getClass();
                    int version = state.currentToken;
                    MutableObjectIntMap list = state.currentScopeReads;
                    if (list == null) {
                        list = new MutableObjectIntMap();
                        state.currentScopeReads = list;
                        state.scopeToValues.set(key, list);
                    }
                    state.recordRead(instance, version, key, list);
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
                    transformOrigin = TransformOrigins.transformOrigin(originX, data.hasProperty((byte) 30) ? data.pivotY : defaultY);
                }
                scope.setTransformOrigin(transformOrigin);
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
                drawable.draw(NativeCanvas.nativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 22: {
                // BlockReceiver + Function1 -> Unit.INSTANCE
                BlockReceiver counter = (BlockReceiver) receiver;
                Function1 marker = (Function1) arg;
                marker.apply(counter);
                return Unit.INSTANCE;
            }
            case 23: {
                // ReceiverDispatchFunction + TraversableNode -> Boolean, or null when the key does not match
                ReceiverDispatchFunction node = (ReceiverDispatchFunction) receiver;
                TraversableNode key = (TraversableNode) arg;
                Object matched = null;
                // Only ContextMenuDataNode keys invoke node.apply and yield TRUE. Any other key is
                // reported through Failures.illegalState and yields null.
                if (key instanceof ContextMenuDataNode) {
                    node.apply(((ContextMenuDataNode) key).value);
                    matched = Boolean.TRUE;
                } else {
                    Failures.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return matched;
            }
            default: {
                // DraggableState + float -> Float
                DraggableState animator = (DraggableState) receiver;
                float delta = (Float) arg;
                MutableFloatState value = animator.value;
                // The value is kept within [0, limit] and the delta trimmed to what was applied:
                // value 8, limit 10 and delta 5 return 2 and leave the value at 10.
                float newVal = value.getFloatValue() + delta;
                MutableFloatState limit = animator.limit;
                if (newVal > limit.getFloatValue()) {
                    delta = limit.getFloatValue() - value.getFloatValue();
                } else if (newVal < 0f) {
                    delta = -value.getFloatValue();
                }
                value.setFloatValue(value.getFloatValue() + delta);
                return delta;
            }
        }
    }
}
