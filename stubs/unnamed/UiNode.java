package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for androidx.compose.ui.node.LayoutNode (ComposeUiNode), shown as a real Android View.
 * A layout node is a ViewGroup (NodeLayout) whose onMeasure/onLayout run its MeasurePolicy: its
 * children are Measurables (a child's View behind that child's modifier chain) and a Placeable's
 * place lays the child View out. Other kinds are widgets (TextView, Button, Switch, SeekBar, ...).
 * The node is also the MeasureScope of its policy and the scope of its pointer input.
 */
public class UiNode extends NodeCoordinator implements MeasureScope, PointerScope, LayoutHandle {
    /** ComposeUiNode.Companion (read only for its class). */
    public static final Object COMPANION = new Object();

    public static final int LAYOUT = 0;
    /** A slot of a multi-content layout: no View; its children join the parent's, grouped. */
    public static final int GROUP = 1;
    public static final int TEXT = 2;
    /** A Button whose text and icon come from the content composed inside it. */
    public static final int BUTTON = 3;
    public static final int ICON = 4;
    public static final int SWITCH = 5;
    public static final int SLIDER = 6;
    /** A Button showing the chosen option; a click opens a PopupMenu of the options. */
    public static final int DROPDOWN = 7;
    public static final int RADIO = 8;
    public static final int PROGRESS = 9;
    public static final int DIVIDER = 10;
    /** A Dialog window whose content is this node's children (a column). */
    public static final int DIALOG = 11;

    public final ComposeContext owner;
    public final int kind;
    /** The node's own View (for a dialog: the column inside the dialog window). */
    public final View view;
    private final View placeholder;
    private ScrollView scroller;
    private Dialog dialog;

    public MeasurePolicy policy = BoxPolicy.TOP_START;
    public Modifier modifier = EmptyModifier.INSTANCE;
    private List<ModifierElement> elements = Collections.emptyList();

    final ArrayList<UiNode> pending = new ArrayList<>();
    public final ArrayList<UiNode> children = new ArrayList<>();

    /** While true, widget listeners ignore the changes the composition itself makes. */
    public boolean updating;
    /** Widget state set by the composables: callbacks, options, the icon shown. */
    public Object onChange;
    public Object data;
    public List options = Collections.emptyList();
    public IconImage icon;

    private Object pointerKey;
    private Function2 onDrag;

    public UiNode(ComposeContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        Context ctx = owner.context;
        switch (kind) {
            case GROUP:
                view = null;
                break;
            case TEXT:
                view = new TextView(ctx);
                break;
            case BUTTON:
            case DROPDOWN:
                Button b = new Button(ctx);
                b.setAllCaps(false);
                // Compose's button measures (at least 58 dp wide, 12 dp beside the text), not the
                // platform's wider ones.
                int dp = Math.round(ctx.getResources().getDisplayMetrics().density);
                b.setMinWidth(58 * dp);
                b.setMinimumWidth(58 * dp);
                b.setPadding(12 * dp, b.getPaddingTop(), 12 * dp, b.getPaddingBottom());
                view = b;
                break;
            case ICON:
                view = new IconImage.IconView(ctx);
                break;
            case SWITCH:
                view = new Switch(ctx);
                break;
            case SLIDER:
                view = new SeekBar(ctx);
                break;
            case RADIO:
                view = new RadioButton(ctx);
                break;
            case PROGRESS:
                view = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
                break;
            case DIVIDER:
                view = new View(ctx);
                view.setBackgroundColor(Color.LTGRAY);
                view.setMinimumHeight(Math.max(1, Math.round(getDensity())));
                break;
            default:
                view = new NodeLayout(ctx, this);
                break;
        }
        placeholder = kind == DIALOG ? new View(ctx) : null;
    }

    /** The View the parent lays out: a dialog's placeholder, the ScrollView around a scrolling node, or the node's View. */
    public final View outerView() {
        if (placeholder != null) {
            return placeholder;
        }
        return scroller != null ? scroller : view;
    }

    @Override
    public float getDensity() {
        return owner.context.getResources().getDisplayMetrics().density;
    }

    // ---- composition ----

    void beginPass() {
        pending.clear();
    }

    /** Called when the node's group ends: the children of this pass become the shown ones. */
    void commit() {
        children.clear();
        children.addAll(pending);
        if (view instanceof NodeLayout) {
            ArrayList<View> views = new ArrayList<>();
            collectViews(children, views);
            syncViews((ViewGroup) view, views);
            labelControls();
            view.requestLayout();
            view.invalidate();
        } else if (kind == BUTTON) {
            absorbContent();
        }
        if (kind == DIALOG) {
            showDialog();
        }
    }

    // A dropdown, slider or choice row without a label of its own is described by the text just
    // before it (its label above it), so it can be found by that label.
    private void labelControls() {
        for (int i = 1; i < children.size(); i++) {
            UiNode n = children.get(i);
            boolean control = n.kind == DROPDOWN || n.kind == SLIDER
                    || (n.kind == LAYOUT && n.policy instanceof Material.FlowPolicy);
            if (control && (n.kind != SLIDER || n.view.getContentDescription() == null)) {
                String label = firstText(children.get(i - 1), 3);
                if (label != null) {
                    n.view.setContentDescription(label);
                }
            }
        }
    }

    private static String firstText(UiNode n, int depth) {
        if (n.kind == TEXT) {
            return ((TextView) n.view).getText().toString();
        }
        if (n.kind != LAYOUT || depth == 0) {
            return null;
        }
        for (UiNode child : n.children) {
            String t = firstText(child, depth - 1);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private static void collectViews(List<UiNode> nodes, List<View> out) {
        for (UiNode n : nodes) {
            if (n.kind == GROUP) {
                collectViews(n.children, out);
            } else {
                out.add(n.outerView());
            }
        }
    }

    private static void syncViews(ViewGroup group, List<View> views) {
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (i < group.getChildCount() && group.getChildAt(i) == v) {
                continue;
            }
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            group.addView(v, i);
        }
        while (group.getChildCount() > views.size()) {
            group.removeViewAt(views.size());
        }
    }

    // A Button shows the texts and the first icon of the content composed inside it.
    private void absorbContent() {
        StringBuilder text = new StringBuilder();
        IconImage[] firstIcon = new IconImage[1];
        // Only the texts, joined by spaces, and the first icon are shown, while Compose's Button
        // lays out and draws whatever its content composes.
        gather(children, text, firstIcon);
        Button b = (Button) view;
        String label = text.toString();
        IconImage shown = firstIcon[0];
        if (label.isEmpty() && shown != null) {
            // An icon alone shows as its name: the shapes do not tell icons apart.
            label = shown.word();
            shown = null;
        }
        if (!label.contentEquals(b.getText())) {
            b.setText(label);
        }
        b.setContentDescription(label);
        if (shown != icon) {
            icon = shown;
            b.setCompoundDrawablesRelativeWithIntrinsicBounds(icon == null ? null : icon.drawable(getDensity()), null, null, null);
        }
    }

    private static void gather(List<UiNode> nodes, StringBuilder text, IconImage[] firstIcon) {
        for (UiNode n : nodes) {
            if (n.kind == TEXT) {
                CharSequence t = ((TextView) n.view).getText();
                if (t.length() > 0) {
                    if (text.length() > 0) {
                        text.append(' ');
                    }
                    text.append(t);
                }
            } else if (n.kind == ICON) {
                if (firstIcon[0] == null) {
                    firstIcon[0] = n.icon;
                }
            } else {
                gather(n.children, text, firstIcon);
            }
        }
    }

    private void showDialog() {
        if (dialog == null) {
            dialog = new Dialog(owner.context);
            dialog.setContentView(view);
            dialog.setOnCancelListener(d -> {
                if (onChange instanceof Function0) {
                    ((Function0) onChange).invoke();
                }
            });
        }
        // Shown while the node stays; a cancel that did not remove it is undone on the next pass.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** The node left the composition: its dialog closes, its children go with it. */
    void dispose() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Sets the modifier chain: its elements lay the node out and set listeners on its View. */
    public final void setModifier(Modifier m) {
        // Composed modifiers (clickable) are made here, in the node's group, when not yet materialized.
        modifier = Modifiers.materialize(owner, m);
        ArrayList<ModifierElement> list = new ArrayList<>();
        modifier.fold((acc, e) -> {
            if (e instanceof ModifierElement) {
                list.add((ModifierElement) e);
            }
            return acc;
        }, null);
        elements = list;
        if (view == null) {
            return;
        }
        boolean scrolls = false;
        boolean clicks = false;
        for (ModifierElement e : list) {
            scrolls |= e instanceof ModifierElement.ScrollElement;
            clicks |= e instanceof ClickElement;
            e.attach(this);
        }
        if (scrolls && kind != DIALOG && scroller == null) {
            scroller = new ScrollView(owner.context) {
                // A scrolling node clips its content (a ScrollView without padding relies on its
                // parent for that, and a NodeLayout does not clip its children).
                @Override
                protected void dispatchDraw(Canvas canvas) {
                    canvas.save();
                    canvas.clipRect(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
                    super.dispatchDraw(canvas);
                    canvas.restore();
                }
            };
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            scroller.addView(view);
        } else if (!scrolls && scroller != null) {
            scroller.removeView(view);
            scroller = null;
        }
        if (!clicks && (kind == LAYOUT || kind == TEXT || kind == ICON)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        view.invalidate();
    }

    // Elements laid out by the parent (before a verticalScroll) and by the node itself (after it).
    private List<ModifierElement> outerElements() {
        if (scroller == null) {
            return elements;
        }
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) instanceof ModifierElement.ScrollElement) {
                return elements.subList(0, i);
            }
        }
        return elements;
    }

    private List<ModifierElement> selfElements() {
        if (kind == DIALOG) {
            // A dialog's column has no parent layout: it applies its whole chain itself.
            return elements;
        }
        if (scroller == null) {
            return Collections.emptyList();
        }
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) instanceof ModifierElement.ScrollElement) {
                return elements.subList(i + 1, elements.size());
            }
        }
        return Collections.emptyList();
    }

    // ---- measuring ----

    /** The children a policy measures (popups are not laid out in the parent). */
    final List<Measurable> childMeasurables() {
        ArrayList<Measurable> out = new ArrayList<>();
        addMeasurables(children, out);
        return out;
    }

    private static void addMeasurables(List<UiNode> nodes, List<Measurable> out) {
        for (UiNode n : nodes) {
            if (n.kind == GROUP) {
                addMeasurables(n.children, out);
            } else if (n.kind != DIALOG) {
                out.add(new ChildMeasurable(n));
            }
        }
    }

    /** A multi-content layout's children: one list per slot (GROUP child). */
    final List groupedMeasurables() {
        ArrayList<List<Measurable>> out = new ArrayList<>();
        for (UiNode n : children) {
            ArrayList<Measurable> slot = new ArrayList<>();
            if (n.kind == GROUP) {
                addMeasurables(n.children, slot);
            } else if (n.kind != DIALOG) {
                slot.add(new ChildMeasurable(n));
            }
            out.add(slot);
        }
        return out;
    }

    // This node's policy over its children, as the innermost measurable of its own chain.
    private final Measurable policyMeasurable = new Measurable() {
        @Override
        public Placeable measure(long c) {
            MeasureResult r = policy.measure(UiNode.this, childMeasurables(), c);
            int w = Constraints.constrainWidth(c, r.width);
            int h = Constraints.constrainHeight(c, r.height);
            return new Placeable(w, h) {
                @Override
                public void placeAt(int x, int y) {
                    r.placer.apply(new NoOpHandler(x, y));
                }
            };
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return policy.minIntrinsicWidth(UiNode.this, childMeasurables(), height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return policy.maxIntrinsicWidth(UiNode.this, childMeasurables(), height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return policy.minIntrinsicHeight(UiNode.this, childMeasurables(), width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return policy.maxIntrinsicHeight(UiNode.this, childMeasurables(), width);
        }

        @Override
        public Object getParentData() {
            return null;
        }
    };

    final Placeable measureSelf(long c) {
        return new ChainMeasurable(this, selfElements(), 0, policyMeasurable).measure(c);
    }

    /** The rest of a modifier chain, from index start, around the core measurable. */
    static final class ChainMeasurable implements Measurable {
        final UiNode scope;
        final List<ModifierElement> elements;
        final int start;
        final Measurable core;

        ChainMeasurable(UiNode scope, List<ModifierElement> elements, int start, Measurable core) {
            this.scope = scope;
            this.elements = elements;
            this.start = start;
            this.core = core;
        }

        private int next() {
            int i = start;
            while (i < elements.size() && !elements.get(i).isLayout()) {
                i++;
            }
            return i;
        }

        @Override
        public Placeable measure(long c) {
            int i = next();
            if (i >= elements.size()) {
                return core.measure(c);
            }
            return elements.get(i).measure(scope, new ChainMeasurable(scope, elements, i + 1, core), c);
        }

        @Override
        public int minIntrinsicWidth(int height) {
            int i = next();
            return i >= elements.size() ? core.minIntrinsicWidth(height)
                    : elements.get(i).minIntrinsicWidth(scope, new ChainMeasurable(scope, elements, i + 1, core), height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            int i = next();
            return i >= elements.size() ? core.maxIntrinsicWidth(height)
                    : elements.get(i).maxIntrinsicWidth(scope, new ChainMeasurable(scope, elements, i + 1, core), height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            int i = next();
            return i >= elements.size() ? core.minIntrinsicHeight(width)
                    : elements.get(i).minIntrinsicHeight(scope, new ChainMeasurable(scope, elements, i + 1, core), width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            int i = next();
            return i >= elements.size() ? core.maxIntrinsicHeight(width)
                    : elements.get(i).maxIntrinsicHeight(scope, new ChainMeasurable(scope, elements, i + 1, core), width);
        }

        @Override
        public Object getParentData() {
            Object data = null;
            for (int i = elements.size() - 1; i >= 0; i--) {
                data = elements.get(i).parentData(data);
            }
            return data;
        }
    }

    /** A child node as its parent's policy sees it: its View behind its modifier chain. */
    static final class ChildMeasurable implements Measurable {
        final UiNode node;
        final ChainMeasurable chain;

        ChildMeasurable(UiNode node) {
            this.node = node;
            this.chain = new ChainMeasurable(node, node.outerElements(), 0, new ViewMeasurable(node));
        }

        @Override
        public Placeable measure(long c) {
            return chain.measure(c);
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return chain.minIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return chain.maxIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return chain.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return chain.maxIntrinsicHeight(width);
        }

        @Override
        public Object getParentData() {
            return new ChainMeasurable(node, node.elements, 0, this).getParentData();
        }
    }

    /** The innermost measurable of a child: its View (a layout node measures with exact constraints). */
    static final class ViewMeasurable implements Measurable {
        final UiNode node;

        ViewMeasurable(UiNode node) {
            this.node = node;
        }

        @Override
        public Placeable measure(long c) {
            View v = node.outerView();
            if (v instanceof NodeLayout) {
                ((NodeLayout) v).measureWith(c);
                return new ViewPlaceable(v, v.getMeasuredWidth(), v.getMeasuredHeight());
            }
            v.measure(spec(Constraints.minWidth(c), Constraints.maxWidth(c)), spec(Constraints.minHeight(c), Constraints.maxHeight(c)));
            int w = v.getMeasuredWidth();
            int h = v.getMeasuredHeight();
            int constrainedWidth = Constraints.constrainWidth(c, w);
            int constrainedHeight = Constraints.constrainHeight(c, h);
            if (constrainedWidth != w || constrainedHeight != h) {
                v.measure(View.MeasureSpec.makeMeasureSpec(constrainedWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(constrainedHeight, View.MeasureSpec.EXACTLY));
            }
            return new ViewPlaceable(v, constrainedWidth, constrainedHeight);
        }

        private static int spec(int min, int max) {
            if (max == Constraints.INFINITY) {
                return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            return View.MeasureSpec.makeMeasureSpec(max, min == max ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        }

        private int measureWidth(int height) {
            View v = node.outerView();
            if (v instanceof NodeLayout) {
                return node.policyMeasurable.maxIntrinsicWidth(height);
            }
            v.measure(spec(0, Constraints.INFINITY), spec(0, height));
            return v.getMeasuredWidth();
        }

        private int measureHeight(int width) {
            View v = node.outerView();
            if (v instanceof NodeLayout) {
                return node.policyMeasurable.maxIntrinsicHeight(width);
            }
            v.measure(spec(0, width), spec(0, Constraints.INFINITY));
            return v.getMeasuredHeight();
        }

        @Override
        public int minIntrinsicWidth(int height) {
            View v = node.outerView();
            // For a widget the min intrinsic width is its full unconstrained width, while
            // Compose's Text reports its widest word instead.
            return v instanceof NodeLayout ? node.policyMeasurable.minIntrinsicWidth(height) : measureWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return measureWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            View v = node.outerView();
            return v instanceof NodeLayout ? node.policyMeasurable.minIntrinsicHeight(width) : measureHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return measureHeight(width);
        }

        @Override
        public Object getParentData() {
            return null;
        }
    }

    /** A measured child View; placing it lays the View out in its parent NodeLayout. */
    static final class ViewPlaceable extends Placeable {
        final View view;

        ViewPlaceable(View view, int width, int height) {
            super(width, height);
            this.view = view;
        }

        @Override
        public void placeAt(int x, int y) {
            view.layout(x, y, x + width, y + height);
            if (view.getParent() instanceof NodeLayout) {
                ((NodeLayout) view.getParent()).placed.add(view);
            }
        }

        @Override
        public int getAlignment(Object line) {
            if (!(view instanceof TextView)) {
                return Integer.MIN_VALUE;
            }
            TextView t = (TextView) view;
            Layout layout = t.getLayout();
            if (layout == null || layout.getLineCount() == 0) {
                return Integer.MIN_VALUE;
            }
            int lineIndex = line == Baselines.LAST ? layout.getLineCount() - 1 : 0;
            return t.getTotalPaddingTop() + layout.getLineBaseline(lineIndex);
        }
    }

    /** The ViewGroup of a layout node: measures and places its children through the node's policy. */
    public static final class NodeLayout extends ViewGroup {
        final UiNode node;
        private Placeable top;
        private boolean premeasured;
        final ArrayList<View> placed = new ArrayList<>();

        NodeLayout(Context context, UiNode node) {
            super(context);
            this.node = node;
            setWillNotDraw(false);
            setClipChildren(false);
            setClipToPadding(false);
        }

        /** Measures with exact Compose constraints (a parent NodeLayout measuring this child). */
        void measureWith(long c) {
            top = node.measureSelf(c);
            premeasured = true;
            measure(MeasureSpec.makeMeasureSpec(top.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(top.height, MeasureSpec.EXACTLY));
            premeasured = false;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            if (!premeasured) {
                top = node.measureSelf(constraints(widthSpec, heightSpec));
            }
            setMeasuredDimension(top.width, top.height);
        }

        private static long constraints(int widthSpec, int heightSpec) {
            int w = MeasureSpec.getSize(widthSpec);
            int h = MeasureSpec.getSize(heightSpec);
            int wm = MeasureSpec.getMode(widthSpec);
            int hm = MeasureSpec.getMode(heightSpec);
            return Constraints.of(wm == MeasureSpec.EXACTLY ? w : 0, wm == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : w,
                    hm == MeasureSpec.EXACTLY ? h : 0, hm == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : h);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            node.measuredSize = IntOffset.pack(r - l, b - t);
            placed.clear();
            if (top != null) {
                top.placeAt(0, 0);
            }
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!placed.contains(child)) {
                    // Not placed by the policy this time (a popup's placeholder): takes no room.
                    child.layout(0, 0, 0, 0);
                }
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            for (ModifierElement e : node.elements) {
                if (e instanceof ModifierElement.DrawElement) {
                    ((ModifierElement.DrawElement) e).draw(canvas, this);
                }
            }
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean shouldDelayChildPressedState() {
            return false;
        }
    }

    // ---- pointer input ----

    void setPointerHandler(Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        if (onDrag != null && Objects.equals(pointerKey, key)) {
            return;
        }
        pointerKey = key;
        handler.invoke(this, null);
        view.setOnTouchListener(onDrag == null ? null : (v, event) -> dispatchPointer(event));
    }

    @Override
    public void detectDragGestures(Function2 onDrag) {
        this.onDrag = onDrag;
    }

    private float lastX;
    private float lastY;

    private boolean dispatchPointer(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        measuredSize = IntOffset.pack(view.getWidth(), view.getHeight());
        PointerChange change = new PointerChange(PackedFloats.pack(x, y), action != MotionEvent.ACTION_UP, 1);
        if (action != MotionEvent.ACTION_UP) {
            // Runs on the down event too, with a zero delta and no touch slop, while Compose's
            // detectDragGestures calls onDrag only after the pointer passes the slop.
            onDrag.invoke(change, PackedFloats.pack(x - lastX, y - lastY));
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
