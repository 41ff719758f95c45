/*
 * Draws whichever of two dialogs the dialog value selects, and its instances serve as the dialogs'
 * own callbacks. show turns the value into a number, opens a group keyed by it, keeps a kind 0
 * instance as the close action and calls goToTime or fileDetails. goToTime keeps the typed text in
 * a remembered value that a kind 1 instance reads when Go is pressed: that instance parses it with
 * parseTime, seeks, and then clears dialog as kind 0 does. fileDetails starts a task keyed on the
 * loaded item that fills a remembered rows value, showing a hint until then.
 */
package unnamed;

import java.util.List;

/**
 * Two of the player's dialogs, opened from its menu (NavigateAction puts the dialog's number in
 * dialog): 0 "Go to time" and 2 "File details" (the player page shows 1, the sleep timer, itself);
 * none while dialog holds null. Also the lambda group of their own actions (kind picks one): 0
 * closes the dialog, 1 seeks to the time typed and closes it.
 */
public final class PlayerDialogs implements NullaryFunction {
    private static final int KEY_DIALOGS = 0x51d10000;

    public final Navigation dialog;
    public final PlaybackController controller;
    public final ValueHolder time;
    public final byte kind;

    public PlayerDialogs(Navigation dialog, PlaybackController controller, ValueHolder time, byte kind) {
        this.dialog = dialog;
        this.controller = controller;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // An unparsable time returns before dialog is cleared, so the dialog stays open with the
        // typed text; the Go button is disabled in that case as well, so this is a second guard.
        if (kind == 1) {
            Long target = parseTime((String) time.getValue());
            if (target == null) {
                return Unit.INSTANCE;
            }
            controller.seekTo(target);
        }
        dialog.setValue(null);
        return Unit.INSTANCE;
    }

    /** Shows the dialog dialog names (called by the player page). */
    public static void show(PlayerViewModel vm, PlaybackController controller, PlaybackState state, Navigation dialog, ComposeScope c) {
        Object which = dialog.getValue();
        // A missing or non-Integer value gives -1, which still opens a group but matches no case
        // and draws nothing.
        int number = which instanceof Integer ? (Integer) which : -1;
        // Each dialog has its own group, so what one remembers is gone when it closes.
        c.startGroup(KEY_DIALOGS + number);
        Object remembered = c.rememberedValue();
        // Rebuilt when the slot is new or holds an action for a different Navigation, so the close
        // action clears the value this call was given.
        if (remembered == Composer.EMPTY || ((PlayerDialogs) remembered).dialog != dialog) {
            remembered = new PlayerDialogs(dialog, controller, null, (byte) 0);
            c.updateRememberedValue(remembered);
        }
        Function0 close = (Function0) remembered;
        switch (number) {
            case 0:
                goToTime(controller, dialog, close, c);
                break;
            case 2:
                fileDetails(vm, state.currentTrack(), close, c);
                break;
            default:
                break;
        }
        c.end(false);
    }

    // "Go to time": the playhead's time to edit, "Go" seeks there.
    private static void goToTime(PlaybackController controller, Navigation dialog, Function0 close, ComposeScope c) {
        // The starting text is the playhead's position when the group is first entered; the group
        // ends with the dialog, so each opening starts from the position at that moment.
        MutableValue time = (MutableValue) c.remember(() -> new MutableValue(DecibelFormat.formatDuration(controller.currentPosition(), false)));
        Object rememberedGo = c.rememberedValue();
        // Created once per opening; it reads the text through the shared holder, so later edits
        // reach it without rebuilding.
        if (rememberedGo == Composer.EMPTY) {
            rememberedGo = new PlayerDialogs(dialog, controller, time, (byte) 1);
            c.updateRememberedValue(rememberedGo);
        }
        Function0 go = (Function0) rememberedGo;
        // Recomputed on every pass from the current text; it decides both whether the hint shows
        // and whether Go is enabled.
        boolean valid = parseTime((String) time.getValue()) != null;
        Material.alertDialog(c, close, "Go to time", (Function2) (cc, ch) -> {
            TextFields.textField(c, (String) time.getValue(), (Function1) text -> {
                time.setValue(text);
                return Unit.INSTANCE;
            }, "Time (minutes:seconds)", true, null);
            if (!valid) {
                Material.hint(c, "Type a time like 1:30 or 1:02:30.", null);
            }
            return Unit.INSTANCE;
        }, (Function2) (cc, ch) -> {
            Material.button(c, go, null, valid, new ScreenContent((byte) -1));
            return Unit.INSTANCE;
        }, (Function2) (cc, ch) -> {
            Material.button(c, close, null, true, new ScreenContent((byte) 7));
            return Unit.INSTANCE;
        });
    }

    // "File details": the rows MediaInfoLoader 0 reads from the file (off the main thread).
    private static void fileDetails(PlayerViewModel vm, AudioItem item, Function0 close, ComposeScope c) {
        MutableValue rows = PlayerViews.rememberState(null, c);
        if (item != null) {
            // Keyed on item, so the task starts again if another file becomes current while the
            // dialog is open; with no file nothing starts and rows stays null.
            c.launchedEffect(new FileDetailsTask(vm, item, rows, null), item);
        }
        Material.alertDialog(c, close, "File details", (Function2) (cc, ch) -> {
            List shown = (List) rows.getValue();
            if (item == null) {
                Material.hint(c, "No file is loaded.", null);
            } else if (shown == null) {
                Material.hint(c, "Reading the file\u2026", null);
            } else {
                for (Object row : shown) {
                    // Each row is a Pair whose first is a label String; second goes through
                    // String.valueOf, so numbers and null print as text. An empty list draws no
                    // rows.
                    Pair pair = (Pair) row;
                    Material.text(c, (String) pair.first, null, 0L, 0, 0, Material.theme(c).typography.label);
                    Material.text(c, String.valueOf(pair.second), Modifiers.padding(null, 0f, 0f, 0f, 4f), 0L, 0, 0, null);
                }
            }
            return Unit.INSTANCE;
        }, (Function2) (cc, ch) -> {
            Material.button(c, close, null, true, new ScreenContent((byte) 8));
            return Unit.INSTANCE;
        }, null);
    }

    /** "1:30" (m:ss), "1:02:30" (h:mm:ss) or "90" (seconds), with an optional fraction of a second; null if not a time. */
    static Long parseTime(String text) {
        // A null text gives no parts. split with limit -1 keeps trailing empty parts, so "1:"
        // yields two parts and fails below, and an empty text yields one empty part.
        String[] parts = text == null ? new String[0] : text.trim().split(":", -1);
        if (parts.length == 0 || parts.length > 3) {
            return null;
        }
        double seconds = 0;
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            boolean last = i == parts.length - 1;
            // Only the last part may carry a fraction such as 30.5 or 30.; the others must be
            // whole digits. Parts after the first are not capped at 59, so 1:75 gives 135 seconds.
            if (part.isEmpty() || !part.matches(last ? "\\d+(\\.\\d*)?" : "\\d+")) {
                return null;
            }
            // Worked: "1:02:30" gives 1, then 62, then 3750 seconds, so 3750000 ms; "1:30.5" gives
            // 90.5 seconds, so 90500 ms.
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        // Math.round on a double returns a long, clamped at Long.MAX_VALUE for very long digit
        // strings.
        return Math.round(seconds * 1000);
    }
}
