/*
 * Builds the player page from a handful of shared states. controls turns the controller's state
 * flow into a Compose state and remembers which sheet is open, whether the menu is expanded and
 * which dialog is open. It hands these to the top bar, the now-playing and seek parts, the
 * transport and tool rows and the status lines. Taps either write those states or call the
 * controller, whose next state returns through collect and recomposes the page. After the
 * scrolling column, sheet and dialog draw whatever positionState and openDialog hold, passing
 * dialog numbers other than the sleep timer to PlayerDialogs.show.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The player page (ScreenKind 1) as composables. controls is the page: the top bar with the menu,
 * then ComposeLambda 7 (pager and seekBar), the transport buttons and the tool buttons. pager is the
 * now-playing part with the buttons that open the page's sheets; seekBar is the waveform to tap or
 * drag and the times. The sheets (sound panel, playlist, A–B loop) and the sleep-timer dialog show
 * while the page's states say so.
 */
public final class PlayerViews {
    /** Which sheet of the page is open (ComposeLambda 7's positionState; ValueAction 19 to 21 open them). */
    public static final Integer SHEET_NONE = 0;
    /**
     * Boxed Integers: sheet compares them with equals, so any Integer holding the same number
     * matches.
     */
    public static final Integer SHEET_SOUND = 1;
    public static final Integer SHEET_PLAYLIST = 2;
    public static final Integer SHEET_LOOP = 3;
    /** The menu's dialog number for the sleep timer (NavigateAction 1; 0 and 2 are PlayerDialogs'). */
    public static final int DIALOG_SLEEP_TIMER = 1;
    /** The sleep timer's options, in minutes. */
    public static final List TIMER_MINUTES = Arrays.asList(5, 10, 15, 20, 30, 45, 60, 90);
    /** The sleep-timer dialog's column (ComposeLambda 8): its options 4 apart. */
    public static final SpacedArrangement COLUMN_ARRANGEMENT = new SpacedArrangement(4.0f, null);

    public static final IconFactory REPEAT = new IconFactory(new IconProvider((byte) 0));
    public static final IconFactory SHUFFLE = new IconFactory(new IconProvider((byte) 1));
    public static final IconFactory SPEED = new IconFactory(new IconProvider((byte) 2));
    public static final IconFactory LOOP = new IconFactory(new IconProvider((byte) 3));
    public static final IconFactory TIMER = new IconFactory(new IconProvider((byte) 4));
    public static final IconFactory SOUND = new IconFactory(new IconProvider((byte) 5));
    public static final IconFactory EFFECTS = new IconFactory(new IconProvider((byte) 6));
    public static final IconFactory CUT = new IconFactory(new IconProvider((byte) 7));
    public static final IconFactory PLAYLIST = new IconFactory(new IconProvider((byte) 8));
    public static final IconFactory NOTE = new IconFactory(new IconProvider((byte) 9));
    public static final IconFactory OPEN = new IconFactory(new IconProvider((byte) 10));
    public static final IconFactory PLAY = new IconFactory(() -> MaterialIcons.icon("PlayArrow", "", false));
    public static final IconFactory PAUSE = new IconFactory(() -> MaterialIcons.icon("Pause", "", false));
    public static final IconFactory NEXT = new IconFactory(() -> MaterialIcons.icon("SkipNext", "", false));
    public static final IconFactory MORE = new IconFactory(() -> MaterialIcons.icon("MoreVert", "", false));

    /**
     * The page's column uses the 8 gap, the now-playing and seek columns the 4 gap.
     */
    static final SpacedArrangement SPACED_4 = new SpacedArrangement(4.0f, null);
    static final SpacedArrangement SPACED_8 = new SpacedArrangement(8.0f, null);

    /**
     * The class only holds static members.
     */
    private PlayerViews() {
    }

    /**
     * The player page. onEdit opens the editor ("Edit & convert", the effects and cut buttons),
     * onClose goes back to the start page (the back arrow; "Close file" after closing it),
     * onSettings opens Settings.
     */
    public static void controls(PlayerViewModel vm, AppSettings settings, Function0 onEdit, Function0 onClose, Function0 onSettings,
            ComposeScope composer, int changed) {
        composer.startGroup(-1090374513);
        PlaybackController controller = vm.appState;
        // The controller's state as a Compose state: each change of it recomposes the page.
        MutableValue playerUiState = collect(controller.state, composer);
        // One snapshot per pass: the branches and most actions below capture this value, while the
        // label and icon contents given playerUiState read the state itself.
        PlaybackState state = (PlaybackState) playerUiState.getValue();
        // Initial values are no sheet, menu closed and no dialog (null); later passes keep
        // whatever the actions wrote.
        MutableValue positionState = rememberState(SHEET_NONE, composer);
        MutableValue menuExpanded = rememberState(Boolean.FALSE, composer);
        MutableValue openDialog = rememberState(null, composer);
        boolean changedController = composer.changedInstance(controller);
        Object remembered = composer.rememberedValue();
        // SeekState is rebuilt only when the slot is new or a different controller instance
        // arrives, so it persists across ordinary recompositions.
        if (changedController || remembered == Composer.EMPTY) {
            remembered = new SeekState(controller);
            composer.updateRememberedValue(remembered);
        }
        SeekState seekState = (SeekState) remembered;
        // Null when the playlist is empty or currentIndex is out of range; that selects the
        // empty-page branch below.
        AudioItem item = state.currentTrack();
        // The whole page scrolls vertically, using a remembered scroll state.
        Modifier page = Modifiers.verticalScroll(Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 16.0f, 8.0f, 16.0f, 16.0f),
                Modifiers.rememberScrollState(composer));
        Material.column(composer, page, SPACED_8, Alignments.Start, () -> {
            topBar(vm, controller, item, onEdit, onClose, onSettings, menuExpanded, openDialog, composer);
            // Each branch has its own group, so the two layouts never share slots.
            if (item == null) {
                composer.startGroup(-1090310111);
                Material.hint(composer, "No file is loaded.", null);
                // The same action and label as the last button of the tools row.
                Buttons.textButton(new PlaybackAction(vm, (byte) 3), null, true, null, null, null, new StateContent(null, (byte) 12),
                        composer, 0, 0);
                composer.end(false);
            } else {
                composer.startGroup(-1090287470);
                // The pager and seek bar receive positionState, through which their buttons open
                // sheets, and the SeekState remembered above.
                Layouts.composableLambda(-1553398297, new ComposeLambda(vm, playerUiState, positionState, seekState), composer)
                        .invoke(composer, 0);
                transport(controller, playerUiState, state, settings, composer);
                tools(vm, controller, playerUiState, state, onEdit, menuExpanded, openDialog, composer);
                status(state, composer);
                composer.end(false);
            }
        });
        // Called after the column, not inside it, so the open sheet and dialog do not depend on
        // which branch the column took.
        sheet(vm, controller, state, positionState, composer);
        dialog(vm, controller, state, openDialog, composer);
        composer.end(false);
    }

    // Back arrow, the page's title, and the overflow menu (MediaMenuContent).
    static void topBar(PlayerViewModel vm, PlaybackController controller, AudioItem item, Function0 onEdit, Function0 onClose,
            Function0 onSettings, MutableValue menuExpanded, MutableValue openDialog, ComposeScope composer) {
        ThemeValues theme = Material.theme(composer);
        Material.row(composer, Modifiers.FILL_MAX_WIDTH, SpacedArrangement.TOP, Alignments.centerVertically, () -> {
            MaterialComposables.iconButton(onClose, null, true, null, null, new StateContent(null, (byte) 13), composer, 0, 0);
            // The title takes weight 1, which pushes the menu button to the far end of the row.
            Material.text(composer, "Player", new WeightModifier(1.0f, true), 0L, 2, 1, theme.typography.titleStyle);
            MaterialComposables.iconButton(new ValueAction(menuExpanded, (byte) 2), null, true, null, null,
                    new StateContent(null, (byte) 14), composer, 0, 0);
            // Boolean.TRUE.equals treats a null menu state as closed. The menu content gets
            // openDialog, through which its entries open the numbered dialogs.
            Material.dropdownMenu(composer, Boolean.TRUE.equals(menuExpanded.getValue()), new ValueAction(menuExpanded, (byte) 3),
                    new MediaMenuContent(item, onEdit, vm, controller, onClose, onSettings, menuExpanded, openDialog, (byte) 1));
        });
    }

    /**
     * The now-playing part: the file's name, and the buttons that open the sound panel, the playlist and the A–B loop (openSound, openPlaylist, openLoop).
     */
    public static void pager(PlayerViewModel vm, PlaybackState state, Function0 openSound, Function0 openPlaylist, Function0 openLoop,
            ComposeScope composer, int changed) {
        composer.startGroup(-367116790);
        ThemeValues theme = Material.theme(composer);
        AudioItem item = state.currentTrack();
        Material.column(composer, Modifiers.FILL_MAX_WIDTH, SPACED_4, Alignments.CenterHorizontally, () -> {
            TextComposable.icon((IconImage) NOTE.getValue(), null, Modifiers.size(EmptyModifier.INSTANCE, 64.0f, 64.0f),
                    theme.colors.accent, composer, 0, 0);
            // No loaded item gives an empty title rather than a null text.
            Material.text(composer, item == null ? "" : item.name, null, 0L, 2, 2, theme.typography.listTitle);
            // Wraps: the three buttons are wider than a narrow screen.
            Material.layout(composer, null, Material.FlowPolicy.INSTANCE, () -> {
                Buttons.textButton(openSound, null, true, null, null, null, new StateContent(state, (byte) 9), composer, 0, 0);
                Buttons.textButton(openPlaylist, null, true, null, null, null, new StateContent(state, (byte) 7), composer, 0, 0);
                Buttons.textButton(openLoop, null, true, null, null, null, new StateContent(state, (byte) 8), composer, 0, 0);
            });
        });
        composer.end(false);
    }

    /**
     * The seek bar: the loaded item's waveform (from the controller's peaks) with the playhead at
     * position; a tap or drag on it seeks (ComposeLambda's pointer body). Under it, the position
     * and the length.
     */
    public static void seekBar(PlaybackState state, long position, PlayerViewModel vm, ComposeScope composer, int changed) {
        composer.startGroup(1402317650);
        PlaybackController controller = vm.appState;
        long duration = state.durationMs;
        // The pointer block outlives this pass: it reads the duration and the callback through states.
        MutableValue durationState = rememberState(duration, composer);
        durationState.setValue(duration);
        // Takes position only on the first pass; later positions reach the painter and the time
        // text directly.
        MutableValue seekPosition = rememberState(position, composer);
        boolean changedController = composer.changedInstance(controller);
        // Slots here are read in a fixed order (durationState, seekPosition, onSeek,
        // onSeekChanged, gesture), so adding or moving a remember shifts what each later read
        // returns.
        Object onSeek = composer.rememberedValue();
        // The seek callback is rebuilt only when the controller instance changes.
        if (changedController || onSeek == Composer.EMPTY) {
            onSeek = new PlaybackToggle(controller, (byte) 8);
            composer.updateRememberedValue(onSeek);
        }
        MutableValue onSeekChanged = rememberState(onSeek, composer);
        // Pushed into a state every pass, so the long-lived gesture calls the current callback
        // rather than the one it was built with.
        onSeekChanged.setValue(onSeek);
        Object gesture = composer.rememberedValue();
        // Built once for this slot; because it reads all three states, their later changes need no
        // new gesture.
        if (gesture == Composer.EMPTY) {
            gesture = new SeekGesture(durationState, seekPosition, onSeekChanged);
            composer.updateRememberedValue(gesture);
        }
        Trace trace = (Trace) controller.playerState.getValue();
        // The painter is rebuilt each pass with the current trace, length, position and state. The
        // gesture object is passed as both key and handler; since it is created once, the key
        // stays the same between passes.
        Modifier bar = Modifiers.pointerInput(
                Modifiers.drawBehind(Modifiers.height(Modifiers.FILL_MAX_WIDTH, 72.0f), new WaveformPainter(trace, duration, position, state)),
                gesture, (SeekGesture) gesture);
        Material.column(composer, Modifiers.FILL_MAX_WIDTH, SPACED_4, Alignments.Start, () -> {
            Material.spacer(composer, bar);
            Material.row(composer, Modifiers.FILL_MAX_WIDTH, SpacedArrangement.BETWEEN, Alignments.centerVertically, () -> {
                Material.text(composer, DecibelFormat.formatDuration(position, false), null, 0L, 0, 1, null);
                // A length of 0, which means unknown, or less shows --:-- instead of a formatted
                // time.
                Material.text(composer, duration > 0L ? DecibelFormat.formatDuration(duration, false) : "--:--", null, 0L, 0, 1, null);
            });
        });
        composer.end(false);
    }

    // Skip back, play or pause, skip forward (by the settings' step), and the next item.
    static void transport(PlaybackController controller, MutableValue playerUiState, PlaybackState state, AppSettings settings,
            ComposeScope composer) {
        // Worked: with skipSeconds 10 the back button gets -10 and the label Back 10 s, the
        // forward button gets 10 and Forward 10 s; both use IndexedCallback kind 2, so the sign
        // alone sets the direction.
        int step = settings.skipSeconds;
        // Wraps, like the tools: with the next button the row is wider than a narrow screen.
        Material.layout(composer, Modifiers.FILL_MAX_WIDTH, Material.FlowPolicy.INSTANCE, () -> {
            Buttons.textButton(new IndexedCallback(controller, -step, (byte) 2), null, true, null, null, null,
                    new StateContent("Back " + step + " s", (byte) 0), composer, 0, 0);
            // The action gets this pass's snapshot, while its icon content reads playerUiState and
            // so follows the live state.
            MaterialComposables.iconButton(new PlayerAction((byte) 0, controller, state), null, true, null, null,
                    Layouts.composableLambda(176269425, new StateContent(playerUiState, (byte) 1), composer), composer, 0, 0);
            Buttons.textButton(new IndexedCallback(controller, step, (byte) 2), null, true, null, null, null,
                    new StateContent("Forward " + step + " s", (byte) 0), composer, 0, 0);
            // The next button appears only with two or more items. The else branch opens an empty
            // group of its own key, so both outcomes leave the same group structure.
            if (state.items.size() > 1) {
                composer.startGroup(-1209843004);
                MaterialComposables.iconButton(new PlaybackAction(controller, (byte) 6), null, true, null, null,
                        new StateContent(null, (byte) 15), composer, 0, 0);
                composer.end(false);
            } else {
                composer.startGroup(-1209826387);
                composer.end(false);
            }
        });
    }

    // Repeat, shuffle, backwards, speed, sleep timer, effects, cut and open: a row that wraps.
    static void tools(PlayerViewModel vm, PlaybackController controller, MutableValue playerUiState, PlaybackState state,
            Function0 onEdit, MutableValue menuExpanded, MutableValue openDialog, ComposeScope composer) {
        Material.layout(composer, Modifiers.FILL_MAX_WIDTH, Material.FlowPolicy.INSTANCE, () -> {
            // PlayerAction kinds 1 to 3 act on this pass's snapshot, while each label reads
            // playerUiState.
            toolButton(new PlayerAction((byte) 1, controller, state), new StateContent(playerUiState, (byte) 2), composer);
            toolButton(new PlayerAction((byte) 2, controller, state), new StateContent(playerUiState, (byte) 3), composer);
            toolButton(new PlayerAction((byte) 3, controller, state), new StateContent(playerUiState, (byte) 4), composer);
            toolButton(new PlaybackAction(controller, (byte) 4), new StateContent(playerUiState, (byte) 5), composer);
            // Sets openDialog to DIALOG_SLEEP_TIMER, which dialog in this class handles rather
            // than PlayerDialogs; like the menu entries it also gets menuExpanded.
            toolButton(new NavigateAction(menuExpanded, openDialog, (byte) DIALOG_SLEEP_TIMER), new StateContent(playerUiState, (byte) 6), composer);
            // Both editor buttons share onEdit; only their labels differ.
            toolButton(onEdit, new StateContent(null, (byte) 10), composer);
            toolButton(onEdit, new StateContent(null, (byte) 11), composer);
            toolButton(new PlaybackAction(vm, (byte) 3), new StateContent(null, (byte) 12), composer);
        });
    }

    /**
     * Each tool is an always-enabled text button; only the click action and the label content tell
     * them apart.
     */
    static void toolButton(Function0 onClick, StateContent content, ComposeScope composer) {
        Buttons.textButton(onClick, null, true, null, null, null, content, composer, 0, 0);
    }

    // Making the reversed copy, and what went wrong.
    static void status(PlaybackState state, ComposeScope composer) {
        Float progress = state.reverseProgress;
        if (progress != null) {
            composer.startGroup(-1532071405);
            // Worked: progress 0.456 gives 45.6, rounded to 46, so the hint ends in 46%.
            Material.hint(composer, "Preparing to play backwards\u2026 " + Math.round(progress * 100.0f) + "%", null);
            // The lambda returns the value read at the top of this call; a new value arrives with
            // the next recomposition.
            Material.linearProgress(composer, () -> progress, Modifiers.FILL_MAX_WIDTH);
            composer.end(false);
        } else {
            composer.startGroup(-1532050233);
            composer.end(false);
        }
        // When both are set, the backwards error is shown and the general one hidden; at most one
        // error line is drawn.
        String error = state.backWardError != null ? state.backWardError : state.error;
        if (error != null) {
            composer.startGroup(-1532028141);
            Material.text(composer, error, null, ColorValues.of(0xFFB3261E), 0, 0, null);
            composer.end(false);
        } else {
            composer.startGroup(-1532009310);
            composer.end(false);
        }
    }

    // The open sheet: the sound panel (ScreenLambda 1), the playlist, or the A–B loop.
    static void sheet(PlayerViewModel vm, PlaybackController controller, PlaybackState state, MutableValue positionState,
            ComposeScope composer) {
        // positionState holds one of the SHEET_ values; SHEET_NONE or any other value falls
        // through to the empty group.
        Object open = positionState.getValue();
        // One close action per pass, used as the dialog's dismiss and as the Close button, for the
        // playlist inside playlist.
        Function0 close = new ValueAction(positionState, (byte) 0);
        if (SHEET_SOUND.equals(open)) {
            composer.startGroup(-1994051718);
            Material.dialog(composer, close, () -> {
                // The sound panel's content gets the controller's sound value as read on this
                // pass.
                new ScreenLambda(controller.sound.getValue(), controller, state, (byte) 1).invoke(null, composer, 0);
                closeButton(close, composer);
            });
            composer.end(false);
        } else if (SHEET_PLAYLIST.equals(open)) {
            composer.startGroup(-1994040003);
            Material.dialog(composer, close, () -> playlist(vm, controller, state, close, composer));
            composer.end(false);
        } else if (SHEET_LOOP.equals(open)) {
            composer.startGroup(-1994029145);
            Material.dialog(composer, close, () -> loop(controller, state, close, composer));
            composer.end(false);
        } else {
            composer.startGroup(-1994017002);
            composer.end(false);
        }
    }

    static void closeButton(Function0 close, ComposeScope composer) {
        Material.row(composer, Modifiers.FILL_MAX_WIDTH, SpacedArrangement.BOTTOM, Alignments.centerVertically, () ->
                Buttons.textButton(close, null, true, null, null, null, new ScreenContent((byte) 25), composer, 0, 0));
    }

    // The playlist sheet: a row per item (tap plays it; its icon button removes it), then the actions.
    static void playlist(PlayerViewModel vm, PlaybackController controller, PlaybackState state, Function0 close, ComposeScope composer) {
        ThemeValues theme = Material.theme(composer);
        Material.text(composer, "Playlist", null, 0L, 0, 0, theme.typography.sectionTitle);
        List items = state.items;
        if (items.size() > 1) {
            composer.startGroup(-1476334109);
            // Worked: currentIndex 1 with five items reads Playing file 2 of 5.; a single item
            // shows no count.
            Material.hint(composer, "Playing file " + (state.currentIndex + 1) + " of " + items.size() + ".", null);
            composer.end(false);
        } else {
            composer.startGroup(-1476322751);
            composer.end(false);
        }
        // One group per item, keyed by its file, inside a group of its own: the list may change length.
        composer.startGroup(-1476309944);
        for (int i = 0; i < items.size(); i++) {
            AudioItem item = (AudioItem) items.get(i);
            // A final copy of i, because the lambdas below cannot capture the changing loop
            // variable.
            int index = i;
            // Keyed by the hash of the item's uri rather than by its position in the list.
            composer.startGroup(item.uri.hashCode());
            Material.row(composer, Modifiers.FILL_MAX_WIDTH, SpacedArrangement.TOP, Alignments.centerVertically, () -> {
                // Tapping the name calls IndexedCallback kind 0 with the row's index; the name
                // takes the row's free width.
                Buttons.textButton(new IndexedCallback(controller, index, (byte) 0), new WeightModifier(1.0f, true), true, null, null, null,
                        new StateContent(item.name, (byte) 0), composer, 0, 0);
                new ButtonContentLambda(controller, index).invoke(composer, 0);
            });
            composer.end(false);
        }
        // Closes the group that wraps all the rows.
        composer.end(false);
        Material.layout(composer, Modifiers.FILL_MAX_WIDTH, Material.FlowPolicy.INSTANCE, () -> {
            Buttons.textButton(new PlaybackAction(controller, (byte) 0), null, true, null, null, null, new ScreenContent((byte) 24), composer, 0, 0);
            Buttons.textButton(new PlaybackAction(vm, (byte) 2), null, true, null, null, null, new ScreenContent((byte) 11), composer, 0, 0);
            Buttons.textButton(new PlaybackAction(controller, (byte) 1), null, true, null, null, null, new ScreenContent((byte) 18), composer, 0, 0);
            Buttons.textButton(close, null, true, null, null, null, new ScreenContent((byte) 25), composer, 0, 0);
        });
    }

    // The A–B loop sheet: off, one button turns it on; on, A and B each go to the playhead or back.
    static void loop(PlaybackController controller, PlaybackState state, Function0 close, ComposeScope composer) {
        ThemeValues theme = Material.theme(composer);
        Material.text(composer, "A–B loop", null, 0L, 0, 0, theme.typography.sectionTitle);
        // Off draws one button; on draws both ends and a second button, each branch in its own
        // group.
        if (!state.loopEnabled) {
            composer.startGroup(-694561338);
            Buttons.textButton(new PlaybackAction(controller, (byte) 7), null, true, null, null, null, new ScreenContent((byte) 13), composer, 0, 0);
            composer.end(false);
        } else {
            composer.startGroup(-694537217);
            // end 0 selects A and 1 selects B in the callbacks; an unset A reads A: start and an
            // unset B reads B: end.
            loopEnd(controller, "A", state.loopStart, "start", 0, (byte) 22, composer);
            loopEnd(controller, "B", state.loopEnd, "end", 1, (byte) 26, composer);
            Buttons.textButton(new PlaybackAction(controller, (byte) 8), null, true, null, null, null, new ScreenContent((byte) 21), composer, 0, 0);
            composer.end(false);
        }
        closeButton(close, composer);
    }

    static void loopEnd(PlaybackController controller, String name, Long at, String unset, int end, byte resetLabel, ComposeScope composer) {
        Material.row(composer, Modifiers.FILL_MAX_WIDTH, SpacedArrangement.TOP, Alignments.centerVertically, () -> {
            Material.text(composer, name + ": " + (at == null ? unset : DecibelFormat.formatDuration(at, true)), new WeightModifier(1.0f, true),
                    0L, 0, 1, null);
            // Kinds 3 and 4 both take end, so one pair of callbacks serves either end of the loop.
            Buttons.textButton(new IndexedCallback(controller, end, (byte) 3), null, true, null, null, null, new ScreenContent((byte) 15), composer, 0, 0);
            Buttons.textButton(new IndexedCallback(controller, end, (byte) 4), null, true, null, null, null, new ScreenContent(resetLabel), composer, 0, 0);
        });
    }

    // The dialog the menu (or the timer button) opened: the sleep timer here, the others PlayerDialogs'.
    static void dialog(PlayerViewModel vm, PlaybackController controller, PlaybackState state, MutableValue openDialog,
            ComposeScope composer) {
        Object open = openDialog.getValue();
        // Passed to the dialog as its dismiss, to the option list, to TimerEndAction and to the
        // last button.
        Function0 dismiss = new ValueAction(openDialog, (byte) 1);
        // The instanceof check sends a null or non-Integer value past this branch.
        if (open instanceof Integer && (Integer) open == DIALOG_SLEEP_TIMER) {
            composer.startGroup(-802771165);
            ThemeValues theme = Material.theme(composer);
            Material.dialog(composer, dismiss, () -> {
                Material.text(composer, "Sleep timer", null, 0L, 0, 0, theme.typography.sectionTitle);
                Layouts.composableLambda(-802729318, new ComposeLambda(TIMER_MINUTES, state, controller, dismiss, (byte) 8), composer)
                        .invoke(composer, 0);
                Material.row(composer, Modifiers.FILL_MAX_WIDTH, SpacedArrangement.BOTTOM, Alignments.centerVertically, () -> {
                    Buttons.textButton(new TimerEndAction(controller, dismiss, (byte) 0), null, true, null, null, null,
                            new ScreenContent((byte) 27), composer, 0, 0);
                    Buttons.textButton(dismiss, null, true, null, null, null, new ScreenContent((byte) 28), composer, 0, 0);
                });
            });
            composer.end(false);
        } else if (open != null) {
            composer.startGroup(-802700432);
            PlayerDialogs.show(vm, controller, state, openDialog, composer);
            composer.end(false);
        } else {
            composer.startGroup(-802690120);
            composer.end(false);
        }
    }

    // remember { mutableStateOf(initial) }.
    static MutableValue rememberState(Object initial, ComposeScope composer) {
        // initial matters only the first time this slot is reached; later passes return the same
        // holder and ignore it, so these calls must run in the same order on every pass.
        return (MutableValue) composer.remember(() -> new MutableValue(initial));
    }

    // flow.collectAsState(): a state that follows the flow's value; a write to the flow asks for
    // the recomposition that brings the new value here.
    static MutableValue collect(StateCell flow, ComposeScope composer) {
        MutableValue state = rememberState(flow.getValue(), composer);
        // Overwritten on every pass: the remembered holder took only the first value, so without
        // this write later passes would show a stale state.
        state.setValue(flow.getValue());
        return state;
    }
}
