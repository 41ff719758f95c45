package unnamed;

import android.app.Dialog;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Each kind selects one behaviour for b(); target is cast to the receiver type that case expects.
 */
public final class DispatchFunction2 implements oo0 {

    public final byte kind;
    public final Object target;

    public DispatchFunction2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchFunction2(Object target, Object arg1, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b(Object arg) {
        Object receiver = target;
        switch (kind) {
            case 0: {
                // d51 + Float -> Float
                d51 drag = (d51) receiver;
                // The delta is negated here and negated again on return, so the drag works in the
                // opposite sign to the caller.
                float delta = -(Float) arg;
                // A negative delta proceeds only when drag.c() holds, a positive one only when
                // drag.a() holds; otherwise nothing is consumed. A zero delta passes both checks.
                if ((!(delta < 0f) || drag.c()) && (!(delta > 0f) || drag.a())) {
                    float consumed = delta;
                    if (!(Math.abs(drag.h) <= 0.5f)) ix0.c("entered drag with non-zero pending scroll");
                    drag.d = true;
                    // Deltas accumulate in drag.h and a step is taken only once more than half a
                    // unit is pending: h 0.3 plus delta 0.4 gives 0.7, which rounds to a step of
                    // 1.
                    if (Math.abs(drag.h += delta) > 0.5f) {
                        float prev = drag.h;
                        int rounded = Math.round(prev);
                        w41 target = ((w41) drag.f.getValue()).h(rounded, !drag.b);
                        w41 next = null;
                        if (target != null) {
                            w41 end = drag.c;
                            // With an end set, the move happens only if that end can also move by
                            // the same amount; otherwise next stays null and the fallback branch
                            // runs.
                            if (end == null) {
                                next = target;
                            } else {
                                w41 movedEnd = end.h(rounded, true);
                                if (movedEnd != null) {
                                    drag.c = movedEnd;
                                    next = target;
                                }
                            }
                        }
                        if (next != null) {
                            drag.f(next, drag.b, true);
                            drag.v.setValue(l23.a);
                            drag.h(prev - drag.h, next);
                        } else {
                            w21 placeable = drag.k;
                            if (placeable != null) placeable.k();
                            drag.h(prev - drag.h, drag.g());
                        }
                    }
                    // Whatever is still pending above half a unit is reported as not consumed and
                    // dropped. Delta 2.0 with no step taken leaves h at 2.0, so 0 is consumed.
                    if (!(Math.abs(drag.h) <= 0.5f)) {
                        consumed = delta - drag.h;
                        drag.h = 0f;
                    }
                    return -consumed;
                }
                return -0f;
            }
            case 1: {
                // ib2 + Object -> Object
                ib2 cb = (ib2) receiver;
                Object handled;
                if (cb != null) {
                    handled = cb.d(arg);
                } else {
                    // A null callback counts as handled.
                    handled = true;
                }
                return handled;
            }
            case 2: {
                // ok1 + n90 -> o8
                Dialog sheet = (ok1) receiver;
                n90 event = (n90) arg;
                // The dialog is shown before the o8 wrapping it is returned.
                sheet.show();
                return new o8(sheet, (byte) 9);
            }
            case 3: {
                // ap1 + Throwable -> l23.a
                ap1 ex = (ap1) receiver;
                Throwable error = (Throwable) arg;
                ex.f(null);
                return l23.a;
            }
            case 4: {
                // un1 + wk1 -> Boolean
                un1 db = (un1) receiver;
                ModifierElement update = (ModifierElement) arg;
                db.a(update);
                return Boolean.TRUE;
            }
            case 5: {
                // py + Object -> l23.a
                py sc = (py) receiver;
                sc.y(arg);
                return l23.a;
            }
            case 6: {
                // i62 + Throwable -> l23.a
                i62 recomposer = (i62) receiver;
                Throwable cause = (Throwable) arg;
                // The throwable is attached as the cause of the cancellation so the reason stays
                // visible.
                CancellationException ce = new CancellationException("Recomposer effect job completed");
                ce.initCause(cause);
                // Both branches change state under recomposer.c. With a running job, the state
                // becomes ShuttingDown, the job is cancelled and a completion callback is
                // registered. Without one, the exception is stored and the state goes straight to
                // ShutDown.
                synchronized (recomposer.c) {
                    p01 w = recomposer.d;
                    if (w != null) {
                        mo2 state = recomposer.u;
                        state.getClass();
                        state.updateState(null, e62.ShuttingDown);
                        w.a(ce);
                        recomposer.r = null;
                        w.r(new e(recomposer, cause, (byte) 29));
                    } else {
                        recomposer.e = ce;
                        mo2 state = recomposer.u;
                        state.getClass();
                        state.updateState(null, e62.ShutDown);
                    }
                    return l23.a;
                }
            }
            case 7: {
                // l62 + zd0 -> l23.a
                l62 mgr = (l62) receiver;
                zd0 listener = (zd0) arg;
                mgr.a(listener);
                return l23.a;
            }
            case 8: {
                // hb2 + Object -> Object
                hb2 elem = (hb2) receiver;
                ib2 first = elem.j;
                Object result;
                if (first != null) {
                    result = first.d(arg);
                } else {
                    // This matches kind 1 but reads the callback from elem.j.
                    result = true;
                }
                return result;
            }
            case 9: {
                // cd2 + float -> Float
                cd2 controller = (cd2) receiver;
                float delta = (Float) arg;
                zv1 led = controller.a;
                // controller.g carries the fractional remainder of earlier calls. Only whole units
                // are applied to led, and the new fraction is kept. Example: if led is at 10,
                // delta 2.7 and g 0.2, and ny0.i returns 12.9 unchanged, then consumed is 2.9, led
                // moves to 13 and g becomes -0.1.
                float newPos = led.g() + delta + controller.g;
                float clamped = ny0.i(newPos, 0f, controller.f.g());
                boolean notConsumed = newPos == clamped;
                float consumed = clamped - led.g();
                int rounded = Math.round(consumed);
                led.h(led.g() + rounded);
                controller.g = consumed - rounded;
                // When ny0.i leaves newPos unchanged the full delta is reported; otherwise only
                // the distance actually moved.
                if (!notConsumed) delta = consumed;
                return delta;
            }
            case 10: {
                // ud2 + pr1 -> pr1
                ud2 modifier = (ud2) receiver;
                pr1 scope = (pr1) arg;
                long buffer = modifier.d(modifier.k, scope.a, modifier.j);
                return new pr1(buffer);
            }
            case 11: {
                // rf + d22 -> l23.a
                rf managerRef = (rf) receiver;
                d22 event = (d22) arg;
                long position = event.c;
                boolean consumed = false;
                iv2 manager = (iv2) managerRef.k;
                // The event is consumed only when manager.i() holds, the text is non-empty and a
                // layout is available.
                if (manager.i() && manager.l().safeText.text.length() != 0) {
                    u51 layoutState = manager.d;
                    if (layoutState != null && layoutState.d() != null) {
                        managerRef.c(manager.l(), position, false, wy1.o);
                        consumed = true;
                    }
                }
                if (consumed) event.a();
                return l23.a;
            }
            case 12: {
                // fa2 + sf2 -> l23.a
                fa2 profiler = (fa2) receiver;
                qf2.g((sf2) arg, profiler.a);
                return l23.a;
            }
            case 13: {
                // m41 + List -> Boolean
                m41 list = (m41) receiver;
                List elements = (List) arg;
                elements.add((Float) list.a());
                return Boolean.TRUE;
            }
            case 14: {
                // l3 + Object -> Object
                l3 factory = (l3) receiver;
                Object key = arg;
                // getClass() throws NullPointerException on a null argument before the factory
                // runs.
                key.getClass();
                return factory.a();
            }
            case 15: {
                // lh2 + y82 -> l23.a
                lh2 holder = (lh2) receiver;
                y82 drawScope = (y82) arg;
                drawScope.n(drawScope.density.getDensity() * 3.0f);
                drawScope.o(holder.a);
                drawScope.f(holder.b);
                drawScope.e(holder.c);
                drawScope.p(holder.d);
                return l23.a;
            }
            case 16: {
                // pi2 + y82 -> l23.a
                pi2 layer = (pi2) receiver;
                y82 scope = (y82) arg;
                scope.k(layer.v);
                scope.l(layer.w);
                scope.c(layer.x);
                // These five properties are reset to 0 on every call.
                scope.r(0f);
                scope.t(0f);
                scope.n(layer.y);
                scope.h(0f);
                scope.i(0f);
                scope.j(0f);
                float cameraDistance = layer.z;
                // Each dirty bit is set only when its value actually changes, so unchanged fields
                // leave scope.h as it was.
                if (scope.t != cameraDistance) {
                    scope.h |= 0x800;
                    scope.t = cameraDistance;
                }
                scope.q(layer.A);
                scope.o(layer.B);
                scope.f(layer.C);
                scope.e(layer.D);
                scope.p(layer.E);
                byte compositing = layer.F;
                if (scope.C != compositing) {
                    scope.h |= 0x80000;
                    scope.C = compositing;
                }
                scope.g(null);
                b21 blendValue = layer.G;
                if (!sz0.o(scope.y, blendValue)) {
                    scope.h |= 0x100000;
                    scope.y = blendValue;
                }
                return l23.a;
            }
            case 17: {
                // ui2 + Object -> l23.a
                SingleSubscriptionFlowManager mgr = (SingleSubscriptionFlowManager) receiver;
                ResultMapper subscription = mgr.subscription;
                subscription.getClass();
                if (!sz0.o(mgr.subscription, subscription)) {
                    r22.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                // One watched value is kept in c. A second one promotes both into the list e and
                // clears c: A gives c=A, then B gives e=[A,B] with c null, then C is appended to
                // e. c and e are never both set.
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
                        r22.b("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    spare.add(arg);
                }
                return l23.a;
            }
            case 18: {
                // bl2 + pj0 -> Boolean
                bl2 key = (bl2) receiver;
                pj0 entry = (pj0) arg;
                // True when entry.a matches this key according to sz0.o.
                return sz0.o(entry.a, key);
            }
            case 19: {
                // tm2 + Object -> l23.a
                tm2 composer = (tm2) receiver;
                Object instance = arg;
                // Under composer.g the list is created lazily and registered in state.f under the
                // key before the instance is recorded.
                synchronized (composer.g) {
                    sm2 state = composer.i;
                    state.getClass();
                    Object key = state.b;
                    key.getClass();
                    int version = state.d;
                    qn1 list = state.c;
                    if (list == null) {
                        list = new qn1();
                        state.c = list;
                        state.f.l(key, list);
                    }
                    state.b(instance, version, key, list);
                    return l23.a;
                }
            }
            case 20: {
                // cq2 + y82 -> l23.a
                cq2 layer = (cq2) receiver;
                y82 scope = (y82) arg;
                // Each property is read from data only when its flag is set. Otherwise c, k and l
                // default to 1 and the rest to 0.
                dq2 data = cq2.W0(layer, 4);
                scope.c(data.v((byte) 21) ? data.H : 1f);
                scope.k(data.v((byte) 22) ? data.I : 1f);
                scope.l(data.v((byte) 23) ? data.J : 1f);
                scope.r(data.v((byte) 24) ? data.K : 0f);
                scope.t(data.v((byte) 25) ? data.L : 0f);
                scope.h(data.v((byte) 26) ? data.M : 0f);
                scope.i(data.v((byte) 27) ? data.N : 0f);
                scope.j(data.v((byte) 28) ? data.O : 0f);
                pu renderEffect = null;
                // When flag 54 is set, the stored effect must be non-null.
                if (data.w(54)) {
                    renderEffect = data.S;
                    renderEffect.getClass();
                }
                scope.g(renderEffect);
                long transformOrigin = wz2.b;
                // The origin packs two floats into a long: X in the high 32 bits and Y in the low
                // 32. Only the half whose flag is set replaces the default.
                if (data.v((byte) 29) || data.v((byte) 30)) {
                    // fall back to the packed default components where a value is unset
                    float defaultX = Float.intBitsToFloat((int) (transformOrigin >> 32));
                    float originX = data.v((byte) 29) ? data.P : defaultX;
                    float defaultY = Float.intBitsToFloat((int) (transformOrigin & 0xffffffffL));
                    transformOrigin = b01.h(originX, data.v((byte) 30) ? data.Q : defaultY);
                }
                scope.q(transformOrigin);
                boolean fakeToggle = data.v((byte) 31) ? data.D : false;
                scope.f(fakeToggle);
                nh2 fallbackShape = n13.M;
                scope.o(data.w(53) ? data.E : fallbackShape);
                return l23.a;
            }
            case 21: {
                // Drawable + fc0 -> l23.a
                Drawable drawable = (Drawable) receiver;
                fc0 scope = (fc0) arg;
                pq canvas = scope.H().i();
                // d() packs width in the high word and height in the low word as float bits. Each
                // is truncated toward zero, so a width of 100.7 gives bounds of 100.
                int right = (int) Float.intBitsToFloat((int) (scope.d() >> 32));
                int bottom = (int) Float.intBitsToFloat((int) (scope.d() & 0xFFFFFFFFL));
                drawable.setBounds(0, 0, right, bottom);
                drawable.draw(p6.b(canvas));
                return l23.a;
            }
            case 22: {
                // jt2 + oo0 -> l23.a
                jt2 counter = (jt2) receiver;
                oo0 marker = (oo0) arg;
                marker.b(counter);
                return l23.a;
            }
            case 23: {
                // DispatchFunction2 + m03 -> Boolean, or null when the key does not match
                DispatchFunction2 node = (DispatchFunction2) receiver;
                m03 key = (m03) arg;
                Object matched = null;
                // Only u3 keys invoke node.b and yield TRUE. Any other key is reported through
                // c40.m and yields null.
                if (key instanceof u3) {
                    node.b(((u3) key).v);
                    matched = Boolean.TRUE;
                } else {
                    c40.m("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return matched;
            }
            default: {
                // zu2 + float -> Float
                zu2 animator = (zu2) receiver;
                float delta = (Float) arg;
                yv1 value = animator.a;
                // The value is kept within [0, limit] and the delta trimmed to what was applied:
                // value 8, limit 10 and delta 5 return 2 and leave the value at 10.
                float newVal = value.g() + delta;
                yv1 limit = animator.b;
                if (newVal > limit.g()) {
                    delta = limit.g() - value.g();
                } else if (newVal < 0f) {
                    delta = -value.g();
                }
                value.h(value.g() + delta);
                return delta;
            }
        }
    }
}
