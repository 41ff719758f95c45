package unnamed;

import android.graphics.Canvas;
import android.view.View;

/**
 * Stand-in for androidx.compose.ui.Modifier.Element and the layout/draw/input modifier nodes the
 * screens use. Each element may change how its node is measured (measure and the intrinsics, given
 * the rest of the chain as inner), give parent data to the enclosing layout, or set something on
 * the node's View (attach).
 */
public abstract class ModifierElement implements Modifier {
    @Override
    public Modifier andThen(Modifier other) {
        return other == EmptyModifier.INSTANCE ? this : new ModifierChain(this, other);
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean matches(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.apply(this));
    }

    Placeable measure(IntrinsicMeasureScope scope, Measurable inner, long constraints) {
        return inner.measure(constraints);
    }

    int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable inner, int height) {
        return inner.minIntrinsicWidth(height);
    }

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable inner, int height) {
        return inner.maxIntrinsicWidth(height);
    }

    int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable inner, int width) {
        return inner.minIntrinsicHeight(width);
    }

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable inner, int width) {
        return inner.maxIntrinsicHeight(width);
    }

    /** The parent data after this element (elements nearer the node's outside win). */
    Object parentData(Object data) {
        return data;
    }

    /** Sets what this element needs on the node's View (listeners, alpha). */
    void attach(UiNode node) {
    }

    /** Whether this element lays out (as opposed to only attaching or giving parent data). */
    boolean isLayout() {
        return false;
    }

    // A child placeable moved by (dx, dy) inside a layer of the given size.
    static Placeable offset(Placeable inner, int width, int height, int dx, int dy) {
        return new Placeable(width, height) {
            @Override
            public void placeAt(int x, int y) {
                inner.placeAt(x + dx, y + dy);
            }

            @Override
            public int getAlignment(Object line) {
                int v = inner.getAlignment(line);
                return v == Integer.MIN_VALUE ? v : v + dy;
            }
        };
    }

    static int px(IntrinsicMeasureScope scope, float dp) {
        return Float.isNaN(dp) ? 0 : scope.roundToPx(dp);
    }

    static int plus(int size, int delta) {
        return size == Constraints.INFINITY ? size : Math.max(0, size + delta);
    }

    /** Modifier.padding(start, top, end, bottom) in dp. */
    public static final class PaddingElement extends ModifierElement {
        final float start;
        final float top;
        final float end;
        final float bottom;

        /**
         * Negative sides are taken here without a check, whereas Compose's padding throws
         * IllegalArgumentException when any side is negative.
         */
        public PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        boolean isLayout() {
            return true;
        }

        @Override
        Placeable measure(IntrinsicMeasureScope scope, Measurable inner, long c) {
            int l = px(scope, start);
            int t = px(scope, top);
            int h = l + px(scope, end);
            int v = t + px(scope, bottom);
            Placeable p = inner.measure(Constraints.offset(-h, -v, c));
            // The start padding is always added to x, whatever the layout direction, whereas
            // Compose's padding places start on the right in a right-to-left layout.
            return offset(p, Constraints.constrainWidth(c, p.width + h), Constraints.constrainHeight(c, p.height + v), l, t);
        }

        @Override
        int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable inner, int height) {
            int h = px(scope, start) + px(scope, end);
            return inner.minIntrinsicWidth(plus(height, -px(scope, top) - px(scope, bottom))) + h;
        }

        @Override
        int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable inner, int height) {
            int h = px(scope, start) + px(scope, end);
            return inner.maxIntrinsicWidth(plus(height, -px(scope, top) - px(scope, bottom))) + h;
        }

        @Override
        int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable inner, int width) {
            int v = px(scope, top) + px(scope, bottom);
            return inner.minIntrinsicHeight(plus(width, -px(scope, start) - px(scope, end))) + v;
        }

        @Override
        int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable inner, int width) {
            int v = px(scope, top) + px(scope, bottom);
            return inner.maxIntrinsicHeight(plus(width, -px(scope, start) - px(scope, end))) + v;
        }
    }

    /**
     * Modifier.size/width/height/widthIn/heightIn/sizeIn in dp; NaN leaves a bound as it comes.
     * The incoming constraints always win (enforceIncoming).
     */
    public static final class SizeElement extends ModifierElement {
        final float minWidth;
        final float maxWidth;
        final float minHeight;
        final float maxHeight;

        public SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight) {
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
        }

        @Override
        boolean isLayout() {
            return true;
        }

        long target(IntrinsicMeasureScope scope, long c) {
            int minW = Float.isNaN(minWidth) ? Constraints.minWidth(c) : Constraints.constrainWidth(c, scope.roundToPx(minWidth));
            int maxW = Float.isNaN(maxWidth) ? Constraints.maxWidth(c) : Constraints.constrainWidth(c, scope.roundToPx(maxWidth));
            int minH = Float.isNaN(minHeight) ? Constraints.minHeight(c) : Constraints.constrainHeight(c, scope.roundToPx(minHeight));
            int maxH = Float.isNaN(maxHeight) ? Constraints.maxHeight(c) : Constraints.constrainHeight(c, scope.roundToPx(maxHeight));
            return Constraints.of(Math.min(minW, maxW), maxW, Math.min(minH, maxH), maxH);
        }

        @Override
        Placeable measure(IntrinsicMeasureScope scope, Measurable inner, long c) {
            return inner.measure(target(scope, c));
        }

        private int clamp(int v, float min, float max, IntrinsicMeasureScope scope) {
            if (!Float.isNaN(min) && !Float.isNaN(max) && min == max) {
                return scope.roundToPx(min);
            }
            if (!Float.isNaN(max)) {
                v = Math.min(v, scope.roundToPx(max));
            }
            if (!Float.isNaN(min)) {
                v = Math.max(v, scope.roundToPx(min));
            }
            return v;
        }

        @Override
        int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable inner, int height) {
            return clamp(inner.minIntrinsicWidth(height), minWidth, maxWidth, scope);
        }

        @Override
        int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable inner, int height) {
            return clamp(inner.maxIntrinsicWidth(height), minWidth, maxWidth, scope);
        }

        @Override
        int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable inner, int width) {
            return clamp(inner.minIntrinsicHeight(width), minHeight, maxHeight, scope);
        }

        @Override
        int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable inner, int width) {
            return clamp(inner.maxIntrinsicHeight(width), minHeight, maxHeight, scope);
        }
    }

    /** BoxScope.align / Modifier.align in a Column or Row: the child's own alignment. */
    public static final class AlignElement extends ModifierElement {
        final HorizontalAlignment alignment;

        public AlignElement(HorizontalAlignment alignment) {
            this.alignment = alignment;
        }

        @Override
        Object parentData(Object data) {
            ChildLayoutData d = data instanceof ChildLayoutData ? (ChildLayoutData) data : new ChildLayoutData();
            d.aligner = alignment;
            return d;
        }
    }

    /** Modifier.offset { IntOffset }: the node is moved by the offset the block gives (an IntOffset or its packed Long). */
    public static final class OffsetElement extends ModifierElement {
        final Function1 offset;

        public OffsetElement(Function1 offset) {
            this.offset = offset;
        }

        @Override
        boolean isLayout() {
            return true;
        }

        @Override
        Placeable measure(IntrinsicMeasureScope scope, Measurable inner, long c) {
            Placeable p = inner.measure(c);
            return new Placeable(p.width, p.height) {
                @Override
                public void placeAt(int x, int y) {
                    Object o = offset.apply(scope);
                    long packed = o instanceof IntOffset ? ((IntOffset) o).packedValue : o instanceof Number ? ((Number) o).longValue() : 0L;
                    // The x offset is added as it is in every layout direction, whereas Compose's
                    // offset block moves content left for a positive x in a right-to-left layout.
                    p.placeAt(x + (int) (packed >> 32), y + (int) packed);
                }
            };
        }
    }

    /** Modifier.verticalScroll: the node is shown inside a ScrollView (which keeps the position). */
    public static final class ScrollElement extends ModifierElement {
    }

    /** Modifier.drawBehind { }: the block gets a DrawScope over the node's Canvas. */
    public static final class DrawElement extends ModifierElement {
        final Function1 onDraw;

        public DrawElement(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        void draw(Canvas canvas, View view) {
            onDraw.apply(new DrawScope(canvas, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density));
        }
    }

    /** Modifier.pointerInput(key) { }: the handler runs once per key against the node. */
    public static final class PointerElement extends ModifierElement {
        final Object key;
        final androidx.compose.ui.input.pointer.PointerInputEventHandler handler;

        public PointerElement(Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }

        @Override
        void attach(UiNode node) {
            node.setPointerHandler(key, handler);
        }
    }

    /** The text of a BasicText (TextStringSimpleElement): shown as the node's TextView. */
    public static final class TextElement extends ModifierElement {
        public final String text;
        public final TextAppearance style;

        public TextElement(String text, TextAppearance style) {
            this.text = text;
            this.style = style;
        }
    }

    /** Modifier.graphicsLayer(scaleX, scaleY, alpha): applied to the node's View. */
    public static final class GraphicsElement extends ModifierElement {
        final float scaleX;
        final float scaleY;
        final float alpha;

        public GraphicsElement(float scaleX, float scaleY, float alpha) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.alpha = alpha;
        }

        @Override
        void attach(UiNode node) {
            View v = node.view;
            v.setScaleX(scaleX);
            v.setScaleY(scaleY);
            v.setAlpha(alpha);
        }
    }

    /** Modifier.composed { }: the factory (modifier, composer, changed) makes the real elements. */
    public static final class ComposedElement extends ModifierElement {
        final Function3 factory;

        public ComposedElement(Function3 factory) {
            this.factory = factory;
        }
    }

    /** A modifier the View stand-in has nothing to do for (semantics, indication, insets). */
    public static final class Inert extends ModifierElement {
        final String name;

        public Inert(String name) {
            this.name = name;
        }
    }
}
