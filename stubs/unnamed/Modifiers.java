package unnamed;

/**
 * Stand-in for the Modifier extension functions (padding, width, align, offset, pointerInput,
 * drawBehind, verticalScroll) and Composer.materialize. Every renamed modifier holder hands on
 * to these.
 */
public final class Modifiers {
    public static final EmptyModifier NONE = EmptyModifier.INSTANCE;
    public static final EmptyModifier Base = EmptyModifier.INSTANCE;

    private static final float UNSPECIFIED = Float.NaN;

    private Modifiers() {
    }

    // ---- padding ----

    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierChain.of(modifier, new ModifierElement.PaddingElement(start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) with Kotlin defaults: mask bits 0-3 leave a side at 0. */
    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding(all). */
    public static ModifierChain padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static ModifierChain paddingAll(float all) {
        return padding(EmptyModifier.INSTANCE, all);
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with Kotlin defaults (mask bit 0: horizontal 0, bit 1: vertical 0). */
    public static ModifierChain paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(paddingValues). */
    public static ModifierChain padding(Modifier modifier, InnerPadding values) {
        return padding(modifier, values.start, values.top, values.end, values.bottom);
    }

    // ---- size ----

    public static ModifierChain size(Modifier modifier, float minWidth, float maxWidth, float minHeight, float maxHeight) {
        return ModifierChain.of(modifier, new ModifierElement.SizeElement(minWidth, maxWidth, minHeight, maxHeight));
    }

    public static ModifierChain width(Modifier modifier, float width) {
        return size(modifier, width, width, UNSPECIFIED, UNSPECIFIED);
    }

    public static ModifierChain height(Modifier modifier, float height) {
        return size(modifier, UNSPECIFIED, UNSPECIFIED, height, height);
    }

    /** size(width, height). */
    public static ModifierChain size(Modifier modifier, float width, float height) {
        return size(modifier, width, width, height, height);
    }

    /** widthIn(min, max); NaN leaves a bound open. */
    public static ModifierChain widthIn(Modifier modifier, float min, float max) {
        return size(modifier, min, max, UNSPECIFIED, UNSPECIFIED);
    }

    /** widthIn(max = max) (the min left at its default): the renamed width(modifier, max, 1). */
    public static ModifierChain width(Modifier modifier, float max, int mask) {
        return widthIn(modifier, UNSPECIFIED, max);
    }

    public static ModifierChain heightIn(Modifier modifier, float min, float max) {
        return size(modifier, UNSPECIFIED, UNSPECIFIED, min, max);
    }

    public static ModifierChain sizeIn(Modifier modifier, float minWidth, float minHeight) {
        return size(modifier, minWidth, UNSPECIFIED, minHeight, UNSPECIFIED);
    }

    public static final FillModifier FILL_MAX_WIDTH = new FillModifier(true, false);
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(true, true);

    /** BoxScope.align (or ColumnScope/RowScope.align): the child's own alignment. */
    public static ModifierChain align(Modifier modifier, HorizontalAlignment alignment) {
        return ModifierChain.of(modifier, new ModifierElement.AlignElement(alignment));
    }

    /** RowScope/ColumnScope.weight(weight, fill). */
    public static ModifierChain weight(Modifier modifier, float weight, boolean fill) {
        return ModifierChain.of(modifier, new WeightModifier(weight, fill));
    }

    // ---- offset, scroll, input, draw ----

    /** Modifier.offset { IntOffset }: offset gets the node (a Density) and gives an IntOffset or its packed Long. */
    public static ModifierChain offset(Modifier modifier, Function1 offset) {
        return ModifierChain.of(modifier, new ModifierElement.OffsetElement(offset));
    }

    /** Modifier.verticalScroll(state): the node is shown in a ScrollView. */
    public static ModifierChain verticalScroll(Modifier modifier, ScrollState state) {
        // The state argument is dropped here, so reading or changing it neither reports nor moves
        // the position, whereas Compose's verticalScroll scrolls by that state.
        return ModifierChain.of(modifier, new ModifierElement.ScrollElement());
    }

    /** rememberScrollState(). */
    public static ScrollState rememberScrollState(ComposeContext composer) {
        // This uses plain remember, so the position is lost when the activity is recreated (for
        // example on a configuration change), whereas Compose's rememberScrollState uses
        // rememberSaveable and keeps it.
        return (ScrollState) composer.remember(ScrollState::new);
    }

    /** Modifier.pointerInput(key) { }: see PointerScope. */
    public static ModifierChain pointerInput(Modifier modifier, Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return ModifierChain.of(modifier, new ModifierElement.PointerElement(key, handler));
    }

    /** Modifier.drawBehind { }: onDraw gets a DrawScope (needs a layout node, e.g. a Spacer or Box). */
    public static ModifierChain drawBehind(Modifier modifier, Function1 onDraw) {
        return ModifierChain.of(modifier, new ModifierElement.DrawElement(onDraw));
    }

    /** Modifier.clickable(enabled, onClick), made by the composed clickable factory (ContentComposer). */
    public static ModifierChain clickable(Modifier modifier, boolean enabled, RoleSpec role, Function0 onClick) {
        return ModifierChain.of(modifier, new ModifierElement.ComposedElement(new ContentComposer(null, enabled, false, role, onClick)));
    }

    /** A modifier the View stand-in has nothing to do for (semantics, indication, window insets). */
    public static Modifier inert(Modifier modifier, String name) {
        return ModifierChain.of(modifier, new ModifierElement.Inert(name));
    }

    /** Composer.materialize(modifier): composed elements are replaced by what their factories make. */
    public static Modifier materialize(ComposeContext composer, Modifier modifier) {
        if (modifier == null) {
            return EmptyModifier.INSTANCE;
        }
        if (modifier.matches(e -> !(e instanceof ModifierElement.ComposedElement))) {
            return modifier;
        }
        composer.startReplaceGroup(0x48ae8da7);
        Modifier result = (Modifier) modifier.fold((acc, e) -> {
            Modifier m = (Modifier) e;
            if (e instanceof ModifierElement.ComposedElement) {
                m = materialize(composer, (Modifier) ((ModifierElement.ComposedElement) e).factory.invoke(EmptyModifier.INSTANCE, composer, 0));
            }
            return ((Modifier) acc).then(m);
        }, EmptyModifier.INSTANCE);
        composer.end(false);
        return result;
    }
}
