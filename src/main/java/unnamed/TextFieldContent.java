/*
 * Composes a text field's sized, scrollable box each time it is invoked with a composer and change
 * flags. It sizes the box from the player state holder's size value and may add a line limit. It
 * remembers a holder callback across recompositions, then builds a vertical or horizontal scroller
 * from the scroller's axis and the current cursor position. The scroller, the stored callback
 * modifiers and a style modifier are chained onto the base, the selection holder is applied, and
 * DecorationContent becomes the box's content. The scroller state is shared between calls: each
 * run stores its selection in previousSelection for the next one to compare against.
 */
package unnamed;

/**
 * Composable body of a text field: builds its box from the modifiers given to it.
 */
public final class TextFieldContent implements Function2 {
    public final TextTransform textTransform;
    public final ControlsState controlsState;
    public final Mapper coroutineScope;
    public final OverlayState overlayState;
    public final int maxLines;
    public final SelectionManagerHolder selectionHolder;
    public final ExtraFlags extraFlags;
    public final PlayerStateHolder playerStateHolder;
    public final boolean showControls;
    public final SubtitleState subtitleState;
    public final Modifier onErrorCallback;
    public final TextAppearance textStyle;
    public final boolean useCache;
    public final Modifier onPauseCallback;
    public final ScrollerState scrollerPosition;
    public final Modifier onPlayCallback;
    public final Modifier onEndedCallback;
    public final TextFieldValue textFieldValue;
    public final AnalyticsHook analyticsListener;
    public final boolean hasMinLines;

    /**
     * Any non-zero minLines counts as true.
     */
    public TextFieldContent(TextAppearance textStyle, PlayerStateHolder playerStateHolder, int minLines, int maxLines, boolean useCache, ScrollerState scrollerPosition, TextFieldValue textFieldValue, TextTransform textTransform, Modifier onEndedCallback, Modifier onErrorCallback, Modifier onPlayCallback, Modifier onPauseCallback, SelectionManagerHolder selectionHolder, ControlsState controlsState, boolean showControls, SubtitleState subtitleState, OverlayState overlayState, Mapper coroutineScope, AnalyticsHook analyticsListener, ExtraFlags extraFlags) {
        this.textStyle = textStyle;
        this.playerStateHolder = playerStateHolder;
        // Only zero versus non-zero survives, so a caller passing minLines 3 gets a minimum of 1
        // line in invoke.
        this.hasMinLines = minLines != 0;
        this.maxLines = maxLines;
        this.useCache = useCache;
        this.scrollerPosition = scrollerPosition;
        this.textFieldValue = textFieldValue;
        this.textTransform = textTransform;
        this.onEndedCallback = onEndedCallback;
        this.onErrorCallback = onErrorCallback;
        this.onPlayCallback = onPlayCallback;
        this.onPauseCallback = onPauseCallback;
        this.selectionHolder = selectionHolder;
        this.controlsState = controlsState;
        this.showControls = showControls;
        this.subtitleState = subtitleState;
        this.overlayState = overlayState;
        this.coroutineScope = coroutineScope;
        this.analyticsListener = analyticsListener;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        TextFieldValue textFieldValue = this.textFieldValue;
        // The packed selection of the transformed text; further down it is compared with, then
        // written to, scrollerPosition.previousSelection.
        long selection = textFieldValue.transformedSelection;
        ComposeContext composer = (ComposeContext) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Skips the whole body when the composer reports nothing changed.
        if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            PlayerStateHolder playerStateHolder = this.playerStateHolder;
            // The same Length value is both the minimum and, when non-zero, the maximum height: 48
            // gives sizeIn(48, 48), while 0 gives sizeIn(0, NaN).
            float minHeight = ((Length) playerStateHolder.sizeState.getValue()).value;
            // A zero value leaves the upper bound unspecified
            float heightLimit = Length.areEqual(minHeight, 0f) ? Float.NaN : minHeight;
            Modifier base = SizeModifiers.sizeIn(EmptyModifier.INSTANCE, minHeight, heightLimit);
            int minLines = this.hasMinLines ? 1 : 0;
            int maxLines = this.maxLines;
            // Runs before either value is used, on the derived minLines (0 or 1) and the stored
            // maxLines.
            CoreHelpers.validateLines(minLines, maxLines);
            TextAppearance textStyle = this.textStyle;
            // The line-limit modifier is added only when useCache is set. It is left out for
            // minLines 1 combined with maxLines Integer.MAX_VALUE.
            if(minLines != 1 || maxLines != 2147483647) {
                if(this.useCache) {
                    base = base.then(new LineLimitModifier(textStyle, minLines, maxLines));
                }
            }

            // The callback is rebuilt only when the holder instance changes or nothing is
            // remembered yet.
            boolean holderChanged = composer.changedInstance(playerStateHolder);
            // Read even when holderChanged is already true, so this remembered slot is visited on
            // every pass.
            Object cached = composer.rememberedValue();
            if(holderChanged || cached == Slots.EMPTY) {
                // The stored instance is reused as the scroller's action until the holder instance
                // changes.
                cached = new HolderCallback(playerStateHolder, (byte) 11);
                composer.updateRememberedValue(cached);
            }
            Function0 action = (Function0) cached;
            ScrollerState scrollerPosition = this.scrollerPosition;
            // The axis is read from state during composition, so a change of axis swaps between
            // the vertical and horizontal scroller below.
            LayoutAxis orientation = (LayoutAxis) scrollerPosition.axisState.getValue();
            // Selection packs two ints: start in the high 32 bits, end in the low 32. For
            // 0x0000000500000009 the start is 5 and the end is 9. Start is used unless it matches
            // the previous start. Then end is used, and if that also matches, the larger of the
            // two is used.
            int position = (int) (selection >> 32);
            int rangeBase = TextRange.OFFSET;
            long previous = scrollerPosition.previousSelection;
            if(position == (int) (previous >> 32)) {
                position = (int) (selection & 0xFFFFFFFFL);
                if(position == (int) (0xFFFFFFFFL & previous)) {
                    position = TextRange.maxOf(selection);
                }
            }
            // Stored only after the comparison above, so the next call compares against this one.
            scrollerPosition.previousSelection = selection;
            TextContent text = textFieldValue.safeText;
            // The scroller receives the text after textTransform, not the raw safeText.
            MappedText transformedText = CoreHelpers.transform(this.textTransform, text);
            int ordinal = orientation.ordinal();
            Modifier scrollModifier;
            // Ordinal 0 builds the vertical scroller and 1 the horizontal one. Any other ordinal
            // reports an unmatched branch and returns null.
            if(ordinal != 0) {
                if(ordinal != 1) {
                    Errors.noWhenBranchMatched();
                    return null;
                }

                scrollModifier = new HorizontalScroller(scrollerPosition, position, transformedText, action);
            }
            else {
                scrollModifier = new VerticalScroller(scrollerPosition, position, transformedText, action);
            }
            // Modifiers apply in this chain order, so reordering the calls changes which wraps
            // which.
            Modifier combined = ModifierDecor.wrap(ModifierDecor.decorate(base)).then(scrollModifier).then(this.onEndedCallback).then(this.onErrorCallback).then(new StyleModifier(textStyle)).then(this.onPlayCallback).then(this.onPauseCallback);
            SelectionManagerHolder selectionHolder = this.selectionHolder;
            // The lambda key is a fixed constant so the same composable group is found on every
            // recomposition; maxLines reaches the decoration unchanged.
            Layouts.box(CommonHelpers.applyHolder(combined, selectionHolder), ComposableLambdas.lambda(1412697320, new DecorationContent(this.controlsState, playerStateHolder, this.showControls, this.subtitleState, this.overlayState, this.coroutineScope, textFieldValue, this.analyticsListener, this.extraFlags, selectionHolder, maxLines), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
