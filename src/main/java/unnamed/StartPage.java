/*
 * The start page's composable and the click actions it creates. screen() collects the recent-files
 * and playback flows, remembers one open-files action per view model, and lays out a scrolling
 * column of header, buttons, optional now-playing card and recent list. recent() builds each row
 * with a remembered play action, a menu flag and its dropdown. invoke() runs the action chosen by
 * kind: it launches the picker, replaces the playlist with one file and shows the player, or opens
 * a row's menu.
 */
package unnamed;

import android.content.ActivityNotFoundException;

import java.util.List;

/**
 * The start page (Mp3Tables.screen): "Open audio files", "Convert or join files", the "Now
 * playing" card while a file is loaded, and the recent files with "Play all" and "Clear recent
 * files". Also the lambda group of its own actions (kind picks one): 0 "Open audio files" (the
 * picker; the files chosen then show in the player), 1 plays just one recent file and shows the
 * player, 2 opens a recent file's menu.
 */
public final class StartPage implements NullaryFunction {
    /**
     * The MIME types passed to the system document picker.
     */
    static final String[] AUDIO_TYPES = {"audio/*", "video/*", "application/ogg"};

    /**
     * Composition group keys. Where a part can be present or absent, its key is negated for the
     * absent branch so the two branches never share a group.
     */
    private static final int KEY_START = 0x5174a000;
    private static final int KEY_NOW_PLAYING = 0x5174a001;
    private static final int KEY_RECENTS = 0x5174a002;

    public final PlayerViewModel viewModel;
    public final AudioItem item;
    public final Object target;
    public final byte kind;

    public StartPage(PlayerViewModel viewModel, AudioItem item, Object target, byte kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ScreenController screens = viewModel.activity.screens;
                // The flag is set before the launch and cleared again if no activity can handle
                // the picker. In that case the user gets a message through notifier instead of an
                // exception.
                screens.awaitingOpen = true;
                try {
                    viewModel.openDocumentLauncher.launch(AUDIO_TYPES);
                } catch (ActivityNotFoundException exception) {
                    screens.awaitingOpen = false;
                    viewModel.notifier.trySend("No file picker is available on this device.");
                }
                break;
            }
            case 1:
                // Replaces the playlist with this single file, then calls target, the onOpen
                // callback, to show the player.
                PlaybackController.replaceTracks(viewModel.appState, List.of(item));
                ((Function0) target).invoke();
                break;
            default:
                ((ValueHolder) target).setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The start page: onOpen shows the player, onConvert "Convert or join files", onSettings Settings. */
    public static void screen(PlayerViewModel vm, AppSettings settings, Function0 onOpen, Function0 onConvert, Function0 onSettings, ComposeScope c, int changed) {
        c.startGroup(KEY_START);
        ThemeValues theme = Material.theme(c);
        MutableState recents = FlowStates.collect(vm.recentsState, c);
        MutableState playback = FlowStates.collect(vm.appState.state, c);
        Object remembered = c.rememberedValue();
        // The open-files action is recreated only when the view model changes, so recompositions
        // pass the same Function0 to the button.
        if (remembered == Composer.EMPTY || ((StartPage) remembered).viewModel != vm) {
            remembered = new StartPage(vm, null, null, (byte) 0);
            c.updateRememberedValue(remembered);
        }
        Function0 openFiles = (Function0) remembered;
        Modifier page = Modifiers.padding(Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE, Modifiers.rememberScrollState(c)), 16f, 8f, 16f, 16f);
        Material.column(c, page, new SpacedArrangement(8f, null), Alignments.Start, () -> {
            Material.row(c, Modifiers.FILL_MAX_WIDTH, SpacedArrangement.TOP, Alignments.centerVertically, () -> {
                Material.text(c, c.context.getString(com.audioplayer.app.R.string.app_name), Modifiers.weight(null, 1f, true), 0L, 0, 1, theme.typography.sectionTitle);
                Material.button(c, onSettings, null, true, new StaticContent((byte) 10));
            });
            Material.button(c, openFiles, Modifiers.FILL_MAX_WIDTH, true, Layouts.composableLambda(-1160000016, new ScreenContent((byte) 16), c));
            Material.button(c, onConvert, Modifiers.FILL_MAX_WIDTH, true, Layouts.composableLambda(-1160000017, new ScreenContent((byte) 17), c));
            AudioItem current = ((PlaybackState) playback.getValue()).currentTrack();
            // The card's group is there only while a file is loaded.
            c.startGroup(current != null ? KEY_NOW_PLAYING : -KEY_NOW_PLAYING);
            if (current != null) {
                Material.card(c, Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, onOpen), null,
                        Layouts.composableLambda(-1160000100, new SettingsComposable(vm, current, playback, vm.appState, (byte) 0), c));
            }
            c.end(false);
            new ScreenLambda(vm, recents, onOpen, (byte) 0).invoke(ColumnContentScope.INSTANCE, c, 0);
            List items = (List) recents.getValue();
            // When the list is empty, a single placeholder is shown. Otherwise a header is shown,
            // then one row per recent item.
            c.startGroup(items.isEmpty() ? KEY_RECENTS : -KEY_RECENTS);
            if (items.isEmpty()) {
                new ScreenContent((byte) 2).invoke(PlaylistState.INSTANCE, c, 0);
            } else {
                new ScreenContent((byte) 1).invoke(PlaylistState.INSTANCE, c, 0);
                for (Object entry : items) {
                    recent(vm, (AudioItem) entry, onOpen, c);
                }
            }
            c.end(false);
        });
        c.end(false);
    }

    // One recent file: a tap plays just this file; its menu adds it to the playlist, removes or shares it.
    private static void recent(PlayerViewModel vm, AudioItem item, Function0 onOpen, ComposeScope c) {
        // Each row's group is keyed by its uri's hash, so a row's remembered menu flag and play
        // action follow that file as the list reorders.
        c.startGroup(item.uri.hashCode());
        MutableValue menu = PlayerViews.rememberState(Boolean.FALSE, c);
        // The non-short-circuit | makes all three changed() checks run on every composition, so
        // the remembered slots they read are always visited in the same order.
        boolean changed = c.changedInstance(vm) | c.changed(item) | c.changed(onOpen);
        Object rememberedPlay = c.rememberedValue();
        if (changed || rememberedPlay == Composer.EMPTY) {
            rememberedPlay = new StartPage(vm, item, onOpen, (byte) 1);
            c.updateRememberedValue(rememberedPlay);
        }
        Function0 play = (Function0) rememberedPlay;
        // The menu-opening action is not remembered and is rebuilt on each composition, unlike the
        // play action.
        Function0 openMenu = new StartPage(vm, item, menu, (byte) 2);
        Function0 closeMenu = () -> {
            menu.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // The size line appears only for a known positive size. Otherwise the supporting-text slot
        // is null.
        String size = item.size > 0L ? DecibelFormat.formatSize(item.size) : null;
        Material.listItem(c, (Function2) (cc, ch) -> {
            Material.text(c, item.name, null, 0L, 2, 2, Material.theme(c).typography.bodyStyle);
            return Unit.INSTANCE;
        }, Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, play), null, size == null ? null : (Function2) (cc, ch) -> {
            Material.hint(c, size, null);
            return Unit.INSTANCE;
        }, null, (Function2) (cc, ch) -> {
            Material.button(c, openMenu, null, true, new StaticContent((byte) 5));
            Material.dropdownMenu(c, Boolean.TRUE.equals(menu.getValue()), closeMenu, (Function2) (menuComposer, menuChanged) -> {
                Material.labelButton(c, "Add to playlist", AppIcons.ADD_TO_PLAYLIST.getValue(), new PlaylistAction(vm, item, menu, (byte) 0), Modifiers.FILL_MAX_WIDTH);
                Material.labelButton(c, "Remove from recent files", AppIcons.CLOSE_FILE.getValue(), new PlaylistAction(vm, item, menu, (byte) 1), Modifiers.FILL_MAX_WIDTH);
                Material.labelButton(c, "Share", AppIcons.SHARE.getValue(), new PlaylistAction(vm, item, menu, (byte) 2), Modifiers.FILL_MAX_WIDTH);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        c.end(false);
    }
}
