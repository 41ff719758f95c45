package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for androidx.compose.runtime.Composer (ComposerImpl), the one composer behind
 * ComposeContext and ComposeScope. Nothing is ever skipped: every pass re-runs the whole root
 * content. Slots live in a tree of keyed groups; a group whose key changed at its position drops
 * its old subtree. Node groups carry a UiNode, whose children are collected during the pass and
 * committed to real Android Views when the node group ends.
 */
public class ComposeContext implements CompositionContext {
    // Public fields because the app's code reads them directly; aliases are kept in step.
    public boolean inserting;
    public boolean dirty;
    public boolean active = true;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long key;
    public long changeKey;

    /** A value that wants to know when it enters and leaves the slot table (RememberObserver). */
    public interface Remembered {
        /**
         * Compose's RememberObserver also has onAbandoned, which this interface lacks.
         */
        void onRemembered();

        void onForgotten();
    }

    // One keyed group of the slot table; slots and child groups each keep their own cursor.
    static final class Group {
        final int key;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotCursor;
        int childCursor;
        UiNode node;

        Group(int key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    private static final int NODE_KEY = 125;
    private static final ArrayList<ComposeContext> LIVE = new ArrayList<>();
    // The queued pass's message; the queue itself says whether one is due (a test host may drop it).
    private static final int RECOMPOSE = 1;
    private static Handler mainHandler;

    public final android.content.Context context;
    public final UiNode rootNode;
    private final Function2 content;
    private Group root = new Group(0, false);
    private Group current;
    private final ArrayList<Group> groupStack = new ArrayList<>();
    private final ArrayList<Long> hashStack = new ArrayList<>();
    private final ArrayList<Boolean> insertingStack = new ArrayList<>();
    private final ArrayList<UiNode> nodeStack = new ArrayList<>();
    private final ArrayList<Remembered> toRemember = new ArrayList<>();
    private boolean composing;
    private boolean disposed;
    private CoroutineScope effectScope;

    public ComposeContext(android.content.Context context, Function2 content) {
        this.context = context;
        this.content = content;
        this.rootNode = new UiNode(this, UiNode.LAYOUT);
        this.rootNode.policy = BoxPolicy.TOP_START;
        rootNode.view.setBackgroundColor(ColorValues.toArgb(AppThemeTokens.DEFAULT.palette.background));
        // The composition leaves when its View leaves the window (activity destroyed or replaced).
        rootNode.view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                dispose();
            }
        });
        synchronized (LIVE) {
            LIVE.add(this);
        }
        compose();
    }

    /** The View that shows this composition. */
    public final View rootView() {
        return rootNode.outerView();
    }

    // ---- recomposition ----

    /**
     * Schedules one whole-tree recomposition of every live composition on the main Looper. Called
     * by every state write that changes a value; a no-op while nothing is showing.
     */
    public static void requestRecompose() {
        synchronized (LIVE) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper(), message -> {
                    recomposeAll();
                    return true;
                });
            }
            if (!LIVE.isEmpty() && !mainHandler.hasMessages(RECOMPOSE)) {
                // Every live composition then reruns in full, whereas Compose's recomposer reruns
                // only the scopes that read a changed state, once per frame.
                mainHandler.sendEmptyMessage(RECOMPOSE);
            }
        }
    }

    private static void recomposeAll() {
        ArrayList<ComposeContext> all;
        synchronized (LIVE) {
            all = new ArrayList<>(LIVE);
        }
        for (ComposeContext c : all) {
            c.compose();
        }
    }

    /** Runs one full pass now (the first pass and every scheduled recomposition). */
    public final void compose() {
        if (composing || disposed) {
            return;
        }
        composing = true;
        try {
            current = root;
            root.slotCursor = 0;
            root.childCursor = 0;
            setHash(0L);
            setInserting(root.slots.isEmpty() && root.children.isEmpty());
            nodeStack.clear();
            nodeStack.add(rootNode);
            rootNode.beginPass();
            content.invoke(this, 1);
            while (current != root) {
                // A body that left groups open: close them so the table stays sound.
                endGroupInternal();
            }
            trim(root);
            rootNode.commit();
        } finally {
            composing = false;
        }
        // Observers learn they were remembered once the pass is applied (effects start here).
        ArrayList<Remembered> now = new ArrayList<>(toRemember);
        toRemember.clear();
        for (Remembered r : now) {
            r.onRemembered();
        }
    }

    /** Leaves the composition: forgets every slot (cancelling effects) and closes popups. */
    public final void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        release(root);
        root = new Group(0, false);
        rootNode.dispose();
        if (effectScope != null) {
            LifecycleScopes.cancel(effectScope);
        }
    }

    // The scope effects are launched in: the main thread, cancelled with the composition.
    final CoroutineScope effectScope() {
        if (effectScope == null) {
            effectScope = LifecycleScopes.newScope();
        }
        return effectScope;
    }

    // ---- skipping: nothing is skipped ----

    public final boolean shouldExecute(int parametersChanged, boolean flags) {
        // This and the four checks after it always answer true, so every body runs on every pass,
        // whereas Compose's composer lets a group be skipped when its parameters did not change.
        return true;
    }

    public final boolean shouldRun(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldRecompute(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldRecompose(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean guard(int parametersChanged, boolean flags) {
        return true;
    }

    /** Never reached while nothing is skipped; keeps the rest of the group as it is. */
    public final void skipToGroupEnd() {
        Group g = current;
        for (int i = g.childCursor; i < g.children.size(); i++) {
            reattach(g.children.get(i));
        }
        g.slotCursor = g.slots.size();
        g.childCursor = g.children.size();
    }

    public final void skip() {
        skipToGroupEnd();
    }

    // ---- groups ----

    public final void startGroup(int key) {
        startGroupInternal(key, false);
    }

    public final void startReplaceGroup(int key) {
        startGroupInternal(key, false);
    }

    public final void startReplaceableGroup(int key) {
        startGroupInternal(key, false);
    }

    /** Ends the innermost group; when that group holds a node, the node is closed as well. */
    public final void end(boolean isNode) {
        endGroupInternal();
    }

    public final void endGroup(boolean isNode) {
        endGroupInternal();
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroupInternal();
    }

    public final void endNode(boolean isNode) {
        endGroupInternal();
    }

    public final void complete(boolean isNode) {
        endGroupInternal();
    }

    private void startGroupInternal(int key, boolean isNode) {
        Group parent = current;
        int i = parent.childCursor;
        Group g;
        boolean fresh = false;
        if (i < parent.children.size()) {
            g = parent.children.get(i);
            if (g.key != key || g.isNode != isNode) {
                // Another group used to stand here: its subtree is dropped.
                release(g);
                g = new Group(key, isNode);
                parent.children.set(i, g);
                fresh = true;
            }
        } else {
            g = new Group(key, isNode);
            parent.children.add(g);
            fresh = true;
        }
        parent.childCursor = i + 1;
        g.slotCursor = 0;
        g.childCursor = 0;
        groupStack.add(parent);
        hashStack.add(compoundKeyHash);
        insertingStack.add(inserting);
        current = g;
        setHash(Long.rotateLeft(compoundKeyHash, 3) ^ key);
        setInserting(inserting || fresh);
    }

    private void endGroupInternal() {
        if (groupStack.isEmpty()) {
            return;
        }
        Group g = current;
        trim(g);
        if (g.isNode && g.node != null && !nodeStack.isEmpty() && nodeStack.get(nodeStack.size() - 1) == g.node) {
            nodeStack.remove(nodeStack.size() - 1);
            g.node.commit();
        }
        current = groupStack.remove(groupStack.size() - 1);
        setHash(hashStack.remove(hashStack.size() - 1));
        setInserting(insertingStack.remove(insertingStack.size() - 1));
    }

    // Drops what this pass did not reach: trailing slots and child groups.
    private void trim(Group g) {
        while (g.children.size() > g.childCursor) {
            release(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > g.slotCursor) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
    }

    private void release(Group g) {
        for (Object slot : g.slots) {
            forget(slot);
        }
        for (Group child : g.children) {
            release(child);
        }
        if (g.node != null) {
            g.node.dispose();
        }
    }

    private void forget(Object slot) {
        if (slot instanceof Remembered) {
            toRemember.remove(slot);
            ((Remembered) slot).onForgotten();
        }
    }

    // A skipped group keeps its nodes under the current parent.
    private void reattach(Group g) {
        if (g.node != null) {
            nodeStack.get(nodeStack.size() - 1).pending.add(g.node);
            return;
        }
        for (Group child : g.children) {
            reattach(child);
        }
    }

    private void setHash(long hash) {
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        key = hash;
        changeKey = hash;
    }

    private void setInserting(boolean value) {
        inserting = value;
        dirty = value;
    }

    // ---- slots ----

    public final Object rememberedValue() {
        Group g = current;
        if (g.slotCursor < g.slots.size()) {
            return g.slots.get(g.slotCursor++);
        }
        g.slots.add(Composer.EMPTY);
        g.slotCursor++;
        return Composer.EMPTY;
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    /** Writes the slot that the last rememberedValue/nextSlot read. */
    public final void updateRememberedValue(Object value) {
        Group g = current;
        int i = g.slotCursor - 1;
        if (i < 0) {
            g.slots.add(0, value);
            g.slotCursor = 1;
        } else {
            Object old = g.slots.set(i, value);
            if (old == value) {
                return;
            }
            forget(old);
        }
        if (value instanceof Remembered) {
            toRemember.add((Remembered) value);
        }
    }

    public final void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Composer.EMPTY || !Objects.equals(old, value)) {
            current.slots.set(current.slotCursor - 1, value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            current.slots.set(current.slotCursor - 1, value);
            return true;
        }
        return false;
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** remember { factory() }: the slot's value, made by the factory on the first pass. */
    public final Object remember(Function0 factory) {
        Object value = rememberedValue();
        if (value == Composer.EMPTY) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    // ---- nodes ----

    public final void startReusableNode() {
        startGroupInternal(NODE_KEY, true);
    }

    public final void startNode() {
        startGroupInternal(NODE_KEY, true);
    }

    public final void createNode(NodeConstructor factory) {
        Group g = current;
        // Outside an inserting pass this stub disposes the old node and makes a new one, whereas
        // Compose's composer accepts createNode only while inserting.
        if (g.node != null) {
            g.node.dispose();
        }
        g.node = factory.create(this);
        pushNode(g.node);
    }

    public final void useNode() {
        Group g = current;
        if (g.node == null) {
            g.node = NodeConstructor.LAYOUT.create(this);
        }
        pushNode(g.node);
    }

    public final void notifyListeners() {
        useNode();
    }

    private void pushNode(UiNode node) {
        nodeStack.get(nodeStack.size() - 1).pending.add(node);
        nodeStack.add(node);
        node.beginPass();
    }

    /**
     * Emits a node made by kind (created on the first pass, reused after): a shortcut for
     * startNode + createNode/useNode. Close it with endNode().
     */
    public final UiNode startNode(int kind) {
        startGroupInternal(NODE_KEY + kind, true);
        Group g = current;
        if (g.node == null) {
            g.node = new UiNode(this, kind);
        }
        pushNode(g.node);
        return g.node;
    }

    public final void endNode() {
        endGroupInternal();
    }

    /** The node whose setters run now (the innermost open node). */
    public final UiNode currentNode() {
        return nodeStack.get(nodeStack.size() - 1);
    }

    // Updater.set and its aliases.
    public final void apply(NodeSetter setter, Object value) {
        setter.apply(currentNode(), value);
    }

    // ---- composition locals ----

    /** The value of a CompositionLocal: its default (nothing provides another value). */
    public final Object consume(Object local) {
        // Always the local's default here, whereas Compose returns the nearest value a
        // CompositionLocalProvider supplied above this point.
        return ((LocalKey) local).defaultValue(this);
    }

    public final LocalsMap currentLocals() {
        // Always empty here, whereas Compose's map holds the locals provided above the current
        // group.
        return LocalsMap.EMPTY;
    }

    public final LocalsMap currentLocalMap() {
        return currentLocals();
    }

    public final LocalsMap currentCompositionLocalMap() {
        return currentLocals();
    }

    public final LocalsMap currentRecord() {
        return currentLocals();
    }

    public final LocalsMap captureState() {
        return currentLocals();
    }

    public final List currentEntries() {
        return Collections.emptyList();
    }

    public final CompositionContext compositionContext() {
        return this;
    }

    // ---- effects ----

    /** LaunchedEffect(keys) { block }: started after the pass, restarted when a key changes, cancelled when it leaves. */
    public final void launchedEffect(Function2 block, Object... keys) {
        startGroupInternal(-2, false);
        Object old = rememberedValue();
        if (!(old instanceof Effect) || !Arrays.equals(((Effect) old).keys, keys)) {
            updateRememberedValue(new Effect(this, keys, block));
        }
        endGroupInternal();
    }

    // A launched effect: its coroutine runs while it stays in the slot table.
    static final class Effect implements Remembered {
        final ComposeContext owner;
        final Object[] keys;
        final Function2 block;
        Job job;

        Effect(ComposeContext owner, Object[] keys, Function2 block) {
            this.owner = owner;
            this.keys = keys;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = CoroutineBuilders.launch(owner.effectScope(), null, block, 1);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }
}
