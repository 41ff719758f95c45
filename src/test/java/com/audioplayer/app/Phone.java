/*
 * Drives MainActivity under Robolectric the way a user and the phone would. step splits one script
 * line into a verb and the rest, then hands it to a method that launches, sends an intent, taps or
 * types into a view found by its text, answers a pending picker or advances time. Views are found
 * through roots (every shown window), findAll and controlNear. Every action ends in runClocks, so
 * posted main-thread work and background threads get time before the next step. The activity
 * controller, the ready PlaybackService controller and the away flag are shared across calls, and
 * files handed to the app are parsed as WAV and registered with the media shadows.
 */
package com.audioplayer.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.media3.session.MediaSessionService;

import com.audioplayer.shared.platform.PlaybackService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The user's and the phone's part, for the start harness and the tests: launches MainActivity
 * under Robolectric, sends intents, touches views, answers pickers, and registers opened files
 * with the framework shadows, as a phone's media parser would. It holds no app logic.
 */
public class Phone {
    /**
     * Null until the first launch; step and open use that null to decide whether a launch is still
     * needed.
     */
    public ActivityController<MainActivity> controller;
    /** The media service as the system keeps it: ready to be bound, destroyed when stopped. */
    public ServiceController<PlaybackService> service;

    /**
     * Runs one script step: open PATH, tap TEXT [#N], toggle TEXT, choose LABEL OPTION, slide LABEL VALUE,
     * type LABEL TEXT, seek SHARE, pick PATH, unplug, leave, return, restart, wait MS, screen, shot FILE.png.
     */
    public void step(String line) throws IOException {
        // Only the first whitespace-separated word is the verb: "tap Play #2" gives verb "tap"
        // and, below, rest "Play #2".
        String verb = line.split("\\s+", 2)[0];
        // A bare verb such as "unplug" leaves rest as the empty string.
        String rest = line.length() > verb.length() ? line.substring(verb.length()).trim() : "";
        // Every verb but open needs a running activity, so a plain launch comes first; open
        // launches by itself so its VIEW intent is the launch intent.
        if (controller == null && !verb.equals("open")) {
            launch(null);
        }
        switch (verb) {
            case "open" -> open(new File(rest));
            case "tap" -> tap(rest);
            case "toggle" -> toggle(rest);
            case "choose" -> choose(rest);
            case "slide" -> slide(rest);
            case "type" -> type(rest);
            // The share is a float from 0 to 1, e.g. "seek 0.5" taps the middle of the touch area;
            // a rest that is not a number throws NumberFormatException out of step.
            case "seek" -> tapAcross(Float.parseFloat(rest));
            case "pick" -> pick(rest);
            case "unplug" -> unplug();
            case "leave" -> leave();
            case "return" -> comeBack();
            case "restart" -> restart();
            case "wait" -> runClocks(Long.parseLong(rest));
            // started drains the queue of started activities, so each one is printed by one screen
            // step only.
            case "screen" -> {
                screen().forEach(text -> System.out.println("  " + text));
                started().forEach(text -> System.out.println("  " + text));
            }
            case "shot" -> shot(new File(rest));
            // An unknown verb only prints, and the script goes on with its next line.
            default -> System.out.println("  unknown step: " + verb);
        }
    }

    public Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    public MainActivity activity() {
        return controller.get();
    }

    public void launch(Intent intent) {
        // The stale-player check, the document setup and the ready service all come before setup,
        // because the activity may bind to the service while it is created.
        newProcess(false);
        PhoneDocuments.install();
        readyService();
        // A null intent builds the activity without an explicit intent; otherwise the given intent
        // becomes the launch intent.
        controller = intent == null ? Robolectric.buildActivity(MainActivity.class)
                : Robolectric.buildActivity(MainActivity.class, intent);
        // setup drives the activity through create, start and resume so its views exist before the
        // clocks run.
        controller.setup();
        runClocks(100);
    }

    /**
     * A new process: Robolectric keeps static fields from test to test, so the process-wide player
     * (its engine too) is let go here when it was made for an earlier test's Application, or
     * always when restart is set (a test's own new process). A plain relaunch within one test
     * keeps it, as a relaunch in one process does.
     */
    static void newProcess(boolean restart) {
        try {
            // The static field named instance is read by reflection; if it cannot be found, the
            // ReflectiveOperationException becomes an IllegalStateException.
            java.lang.reflect.Field field = unnamed.PlaybackController.Companion.class.getDeclaredField("instance");
            field.setAccessible(true);
            unnamed.PlaybackController old = (unnamed.PlaybackController) field.get(null);
            // Robolectric gives each test a new Application, so a player whose context is another
            // object than the current one was made for an earlier test.
            if (old != null && (restart || old.context != org.robolectric.RuntimeEnvironment.getApplication())) {
                // The engine is released before the field is cleared, since afterwards nothing
                // here holds the old player to release it.
                old.engine.release();
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the app was left (stopped, its process kept) by leave. */
    private boolean away;

    /** Home pressed: the activity is stopped, the app keeps its process. */
    public void leave() {
        // Pause, then stop, is the lifecycle order for leaving; destroy is not called, so the
        // activity and its state stay.
        controller.pause().stop();
        away = true;
        runClocks(100);
    }

    /** The app comes back to the front after leave. */
    public void comeBack() {
        // comeBack without an earlier leave only prints, so the controller is never restarted from
        // a resumed state.
        if (!away) {
            System.out.println("  the app is in front");
            return;
        }
        // restart then resume is the lifecycle path from stopped back to the front.
        controller.restart().resume();
        away = false;
        runClocks(100);
    }

    /** The app's process ends and the launcher starts it again; what it saved stays. */
    public void restart() {
        // An activity already stopped by leave is not stopped twice; destroy needs pause and stop
        // first.
        if (!away) {
            controller.pause().stop();
        }
        controller.destroy();
        // The service goes with the process; newProcess(true) then drops the player whatever its
        // context, and launch readies a fresh service.
        service.destroy();
        away = false;
        newProcess(true);
        launch(null);
    }

    /** Headphones come out: the system's becoming-noisy broadcast. */
    public void unplug() {
        // The broadcast reaches the app's receivers while the clocks run below.
        app().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        runClocks(100);
    }

    /** A VIEW intent for a file, as a file manager sends it. */
    public void open(File file) {
        // The file is registered before the intent is sent, so the shadows know the uri when the
        // app opens it; the absolute path keeps the uri the same whatever the working directory.
        Uri uri = register(file, Uri.fromFile(file.getAbsoluteFile()));
        // setClass pins the intent to MainActivity, and the type comes from the file's extension
        // through mimeOf.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeOf(file))
                .setClass(app(), MainActivity.class);
        if (controller == null) {
            launch(intent);
        } else {
            // A running activity gets the intent as a new intent instead of a second launch.
            controller.newIntent(intent);
            runClocks(100);
        }
    }

    /** Answers the activity's pending document picker with a file, a new file or a folder. */
    public void pick(String path) {
        ShadowActivity shadow = shadowOf(activity());
        // The request is taken off the shadow's queue, so each pick answers one picker; a second
        // pick needs a second request.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            System.out.println("  no picker is open");
            return;
        }
        String action = request.intent.getAction();
        Intent result = new Intent();
        File file = new File(path);
        // A folder pick makes the folder first, so the tree uri points at something that exists.
        if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(action)) {
            file.mkdirs();
            result.setData(PhoneDocuments.tree(file));
        } else if (Intent.ACTION_CREATE_DOCUMENT.equals(action)) {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                System.out.println("  can't make " + file + ": " + e.getMessage());
            }
            result.setData(PhoneDocuments.document(file));
        } else {
            // Any other action is an open: the path may list files with commas, e.g. "a.wav,
            // b.wav", and each one is registered and given a document uri.
            List<Uri> uris = new ArrayList<>();
            for (String one : path.split(",")) {
                File picked = new File(one.trim());
                uris.add(register(picked, PhoneDocuments.document(picked)));
            }
            result.setData(uris.get(0));
            if (uris.size() > 1) {
                // Several files also travel as ClipData holding every uri, the first included,
                // while the data field carries the first alone.
                ClipData clip = ClipData.newRawUri(null, uris.get(0));
                for (int i = 1; i < uris.size(); i++) {
                    clip.addItem(new ClipData.Item(uris.get(i)));
                }
                result.setClipData(clip);
            }
        }
        // The result is matched to the request's intent, so the activity gets it for the request
        // code it used.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, result);
        runClocks(100);
    }

    /** tap TEXT, or tap TEXT #N: the N-th view showing TEXT (e.g. the second "Set to playhead"). */
    public void tap(String text) {
        // "Play #2" gives text "Play" and n 2, and the greedy group makes "A #1 #2" mean text "A
        // #1" with n 2; without a suffix n is 1.
        Matcher nth = Pattern.compile("(.+) #(\\d+)").matcher(text);
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1;
        List<View> views = findAll(nth.matches() ? nth.group(1) : text);
        // Too few matches only prints, and no clock runs.
        if (views.size() < n) {
            System.out.println("  not on screen: " + text);
            return;
        }
        // N counts from 1 over findAll's order, the topmost window first.
        click(views.get(n - 1));
        runClocks(100);
    }

    public void toggle(String text) {
        View label = find(text);
        // The label may itself be the switch, as a CompoundButton shows its own text; otherwise
        // the first switch at or after it is used.
        View control = label instanceof CompoundButton ? label : controlNear(label, CompoundButton.class::isInstance);
        if (control == null) {
            System.out.println("  no switch: " + text);
            return;
        }
        // performClick on a CompoundButton flips its checked state and calls its listeners.
        control.performClick();
        runClocks(100);
    }

    /**
     * choose LABEL OPTION: picks OPTION in the row of choices or the dropdown next to LABEL. The
     * label is the longest head of the words that is on screen.
     */
    public void choose(String rest) {
        // Longest head first: "Speed Fast mode" tries label "Speed Fast" with option "mode", then
        // "Speed" with "Fast mode"; each side keeps at least one word, so a single word always
        // ends in "nothing to choose".
        String[] words = rest.split("\\s+");
        for (int split = words.length - 1; split >= 1; split--) {
            View labelView = find(String.join(" ", Arrays.copyOfRange(words, 0, split)));
            if (labelView != null && choose(labelView, String.join(" ", Arrays.copyOfRange(words, split, words.length)))) {
                runClocks(100);
                return;
            }
        }
        System.out.println("  nothing to choose: " + rest);
    }

    private boolean choose(View labelView, String option) {
        // For a dropdown, option is compared with each item's String.valueOf, and the first equal
        // item is selected.
        View control = labelView instanceof Spinner ? labelView : controlNear(labelView, Spinner.class::isInstance);
        if (control instanceof Spinner spinner) {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (option.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                    spinner.setSelection(i);
                    return true;
                }
            }
        }
        // A row of choices: the option is a radio button beside the first one.
        View first = controlNear(labelView, CompoundButton.class::isInstance);
        // The parent of the first radio button is taken as the row, and option is looked for only
        // inside it.
        View item = first != null && first.getParent() instanceof ViewGroup row ? find(row, option) : null;
        if (item != null) {
            click(item);
            return true;
        }
        // The last case is a button that opens a menu or dialog: the label itself when clickable,
        // else a Button near it; a CompoundButton here means a row that lacks the option, so the
        // choice fails.
        View button = labelView.isClickable() ? labelView : controlNear(labelView, android.widget.Button.class::isInstance);
        if (button == null || button instanceof CompoundButton) {
            return false;
        }
        click(button);
        // Clocks run after the click so the popup window exists before option is looked for across
        // all windows.
        runClocks(100);
        item = find(option);
        // The found view must not be the button itself, which can show the option's text when it
        // is the current choice.
        if (item != null && item != button) {
            click(item);
            return true;
        }
        return false;
    }

    /** slide LABEL VALUE: the slider's SeekBar keeps its value scale in its tag (a float step). */
    public void slide(String rest) {
        // The value follows the last space, so the label may hold spaces; a rest with no space
        // gives cut -1 and substring throws.
        int cut = rest.lastIndexOf(' ');
        String label = rest.substring(0, cut);
        float value = Float.parseFloat(rest.substring(cut + 1));
        View labelView = find(label);
        View control = labelView == null ? null : controlNear(labelView, SeekBar.class::isInstance);
        if (!(control instanceof SeekBar bar)) {
            System.out.println("  no slider: " + label);
            return;
        }
        // The progress is value divided by the tag's step, e.g. value 1.25 with step 0.25 gives 5;
        // without a Float tag the step is 1.
        float step = bar.getTag() instanceof Float f ? f : 1f;
        bar.setProgress(Math.round(value / step));
        runClocks(100);
    }

    /**
     * type LABEL TEXT: the text field labelled LABEL (the longest head of the words on screen) gets
     * TEXT, as the keyboard gives it.
     */
    public void type(String rest) {
        String[] words = rest.split("\\s+");
        for (int split = words.length - 1; split >= 1; split--) {
            View label = find(String.join(" ", Arrays.copyOfRange(words, 0, split)));
            // A TextView with a non-zero input type is editable; plain labels have input type 0
            // and are passed over.
            View field = label == null ? null : controlNear(label, view -> view instanceof TextView t && t.getInputType() != 0);
            if (field instanceof TextView t) {
                // The rest of the words, joined by single spaces, replace the whole text, so runs
                // of spaces in TEXT shrink to one.
                t.setText(String.join(" ", Arrays.copyOfRange(words, split, words.length)));
                runClocks(100);
                return;
            }
        }
        System.out.println("  no text field: " + rest);
    }

    /** The texts on screen, window by window: "(text)" is a button, "[x]" a switch that is on. */
    public List<String> screen() {
        List<String> lines = new ArrayList<>();
        // Windows are read bottom first, so the activity's texts come before those of dialogs over
        // it.
        for (View root : roots()) {
            collect(root, lines);
        }
        if ((activity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) {
            lines.add("{screen kept on}");
        }
        // The status bar: the notifications the app shows, e.g. the media controls while playing.
        for (Notification n : shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications()) {
            // Each notification shows its title and text extras; a missing extra prints as "null".
            lines.add("{notification} " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return lines;
    }

    /** The activities the app started since the last call, oldest first (a chooser with what it offers). */
    public List<String> started() {
        List<String> lines = new ArrayList<>();
        // The shadow hands out the newest start first, so inserting each at the front leaves the
        // list oldest first.
        for (Intent intent; (intent = shadowOf(activity()).getNextStartedActivity()) != null; ) {
            lines.add(0, "{started} " + describe(intent));
        }
        return lines;
    }

    private static String describe(Intent intent) {
        // A chooser wraps the real intent in EXTRA_INTENT, and it is shown as its action, its
        // title in quotes, then the wrapped intent described the same way.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        if (inner != null) {
            return intent.getAction() + " \"" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\": " + describe(inner);
        }
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // A shared stream is preferred over the data uri, and only its last path segment is shown;
        // a missing type prints as "null".
        Uri file = stream != null ? stream : intent.getData();
        return intent.getAction() + " " + intent.getType() + (file == null ? "" : " " + file.getLastPathSegment());
    }

    private void collect(View view, List<String> out) {
        // A view that is invisible or gone hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // CompoundButton extends TextView, so it must be tested before the TextView case or a
        // switch would be listed as plain text.
        if (view instanceof CompoundButton button) {
            out.add("[" + (button.isChecked() ? "x" : " ") + "] " + button.getText());
        } else if (view instanceof SeekBar bar) {
            out.add("<slider " + bar.getProgress() + "/" + bar.getMax() + ">");
        } else if (view instanceof Spinner spinner) {
            out.add("<" + spinner.getSelectedItem() + " v>");
        } else if (view instanceof TextView text && text.getText().length() > 0) {
            // Clickable texts are put in parentheses, and disabled ones are marked.
            out.add((view.isClickable() ? "(" + text.getText() + ")" : text.getText().toString())
                    + (view.isEnabled() ? "" : " [disabled]"));
        } else if (view.getContentDescription() != null && view.isClickable()) {
            out.add("(" + view.getContentDescription() + ")");
        }
        // Children are always visited, even of a group already listed, such as a Spinner.
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public void shot(File file) throws IOException {
        View root = activity().getWindow().getDecorView();
        // At least 1 pixel each way, since createBitmap rejects a zero size before layout has
        // given the window one.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Each window is drawn at its place on screen, bottom first, over white, so dialogs and
        // popups cover the activity.
        for (View view : roots()) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            view.draw(canvas);
            canvas.restore();
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }

    /** Every window's root view, bottom first: the activity, then dialogs and popups. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // Windows that are not shown are left out of every search and drawing.
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** The topmost visible view showing the text (or content description). */
    public View find(String text) {
        List<View> found = findAll(text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The visible views showing the text, the topmost window's first, each window's in order. */
    private List<View> findAll(String text) {
        List<View> found = new ArrayList<>();
        List<View> roots = roots();
        // Walking the roots backwards puts the topmost window's matches first.
        for (int i = roots.size() - 1; i >= 0; i--) {
            findAll(roots.get(i), text, found);
        }
        return found;
    }

    private View find(View view, String text) {
        List<View> found = new ArrayList<>();
        findAll(view, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private void findAll(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A match needs the full text, the selected item of a dropdown, or the content description
        // to equal the text exactly; a matching view's children are not searched further.
        if (view instanceof TextView textView && text.equals(textView.getText().toString())
                || view instanceof Spinner spinner && text.equals(String.valueOf(spinner.getSelectedItem()))
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            found.add(view);
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                findAll(group.getChildAt(i), text, found);
            }
        }
    }

    /** The first control of a kind at or after the label, in the label's row or the rows around it. */
    private View controlNear(View label, Predicate<View> kind) {
        // Climbs up to three parents, searching each wider subtree depth first, and takes only
        // controls at or after the label, so a label never takes the control of the row before it.
        View scope = label;
        for (int depth = 0; depth < 3 && scope.getParent() instanceof ViewGroup parent; depth++) {
            scope = parent;
            // The flag is new on each level, because each walk starts again from the top of the
            // wider scope and must pass the label anew.
            View found = firstOf(parent, kind, label, new boolean[1]);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View firstOf(View view, Predicate<View> kind, View after, boolean[] passed) {
        // The flag is set before the test, so the label itself can be returned when it is of the
        // kind.
        if (view == after) {
            passed[0] = true;
        }
        // passed is one array shared through the recursion, so it stays true for everything
        // visited after the label; visibility is checked only on the candidate itself.
        if (passed[0] && kind.test(view) && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstOf(group.getChildAt(i), kind, after, passed);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A tap at share (0..1) of the width of the first view on screen that follows touches itself
     * (the player's seek bar), half way down it.
     */
    public void tapAcross(float share) {
        View area = touchArea();
        if (area == null) {
            System.out.println("  nothing on screen follows touches");
            return;
        }
        // Coordinates are local to the view, which gets the events directly; e.g. share 0.25 on a
        // 400 px wide view taps at x 100, half way down.
        float x = share * area.getWidth();
        float y = area.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same time and place form a tap with no movement between.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            area.dispatchTouchEvent(event);
            event.recycle();
        }
        runClocks(100);
    }

    /** The topmost view on screen that follows touches itself (the player's seek bar), or null. */
    public View touchArea() {
        View area = null;
        List<View> roots = roots();
        // The loop stops at the first hit, the topmost window first.
        for (int i = roots.size() - 1; i >= 0 && area == null; i--) {
            area = touchArea(roots.get(i));
        }
        return area;
    }

    private View touchArea(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A view counts once an OnTouchListener is set on it, as the shadow reports; the first one
        // in depth-first order wins.
        if (shadowOf(view).getOnTouchListener() != null) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = touchArea(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap reaches the nearest clickable view, or the list row that holds the view. */
    private void click(View view) {
        // Walks up from the view; at each level a row of an AdapterView gets an item click with
        // its position and id, otherwise the first clickable, enabled view is clicked, and if
        // neither is found nothing happens.
        for (View at = view; at != null; at = at.getParent() instanceof View parent ? parent : null) {
            if (at.getParent() instanceof AdapterView<?> list) {
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return;
            }
            if (at.isClickable() && at.isEnabled()) {
                at.performClick();
                return;
            }
        }
    }

    /**
     * Robolectric binds only to a service made beforehand, so one stands ready for the controller's
     * bind intent, as the system would create it on that bind.
     */
    private void readyService() {
        // The bind intent carries the session service action and the explicit PlaybackService
        // component.
        Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(new ComponentName(app(), PlaybackService.class));
        service = Robolectric.buildService(PlaybackService.class, bind).create();
        // onBind runs once here, and its binder is handed to every bind that matches this intent.
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.get().onBind(bind));
    }

    /**
     * Real milliseconds given to background work (decoding, exports) per 10 ms step of the clock.
     * The start harness gives real time; tests give little and wait for results instead.
     */
    public long realMillisPerStep = 1;

    /** Runs the main looper's clock in steps, giving background work real time between them. */
    public void runClocks(long millis) {
        // The clock moves in 10 ms steps: 100 ms gives 10 steps, 25 ms gives 3 steps (30 ms), and
        // 0 gives none, leaving only the final idle.
        long step = 10;
        for (long done = 0; done < millis; done += step) {
            // A stop recorded for PlaybackService destroys the service and readies a fresh one, so
            // a later bind gets a new service as it would from the system; one stop is checked per
            // step.
            Intent stopped = shadowOf(app()).getNextStoppedService();
            if (stopped != null && stopped.getComponent() != null && stopped.getComponent().getClassName().equals(PlaybackService.class.getName())) {
                service.destroy();
                readyService();
            }
            // idleFor advances the paused main looper by the step and runs every task that falls
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            try {
                Thread.sleep(realMillisPerStep);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The final idle runs whatever is due at the new time without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a file with the framework shadows as a phone's media parser would read it. */
    public Uri register(File file, Uri uri) {
        try {
            // A file that is not RIFF, or has no usable data chunk, is left unregistered, but its
            // uri is still returned.
            Wav wav = Wav.read(file);
            if (wav != null) {
                // The format is raw PCM at the file's rate and channels, and the encoding value 2
                // marks 16-bit samples, which the Wav class assumes.
                MediaFormat format = MediaFormat.createAudioFormat("audio/raw", wav.rate, wav.channels);
                format.setInteger(MediaFormat.KEY_PCM_ENCODING, 2);
                format.setLong(MediaFormat.KEY_DURATION, wav.durationUs());
                // The samples and metadata are keyed by the uri's data source, so the app must
                // open the same uri that is registered here.
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(app(), uri, null), format, wav.data);
                ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app(), uri, null),
                        MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(wav.durationUs() / 1000));
                ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app(), uri, null),
                        MediaMetadataRetriever.METADATA_KEY_BITRATE, String.valueOf(wav.rate * wav.channels * 16));
            }
        } catch (IOException | RuntimeException e) {
            // A truncated or malformed file only prints, and the script goes on.
            System.out.println("  can't read " + file + ": " + e.getMessage());
        }
        return uri;
    }

    private static String mimeOf(File file) {
        String name = file.getName();
        // The extension is what follows the last dot, lowercased, so "Song.WAV" gives "wav"; a
        // name without a dot is used whole.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null ? mime : ext.equals("wav") ? "audio/x-wav" : "audio/*";
    }

    /** A 16-bit PCM WAV file's format and samples. */
    static final class Wav {
        int rate;
        int channels;
        /**
         * The raw little-endian samples of the data chunk.
         */
        byte[] data;

        long durationUs() {
            // Frames are bytes over 2 × channels, then × 1,000,000 / rate in long, each division
            // flooring: 176,400 bytes of stereo at 44,100 Hz gives 44,100 frames and 1,000,000 µs.
            return data.length / (2L * channels) * 1_000_000L / rate;
        }

        static Wav read(File file) throws IOException {
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                // The 12-byte RIFF header holds the tag, a size and the form type; only the tag is
                // checked.
                byte[] head = new byte[12];
                in.readFully(head);
                if (!new String(head, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")) {
                    return null;
                }
                Wav wav = new Wav();
                // Each chunk starts with an 8-byte header, a four-letter id and a little-endian
                // size; the loop ends when no full header is left.
                while (in.getFilePointer() + 8 <= in.length()) {
                    byte[] chunk = new byte[8];
                    in.readFully(chunk);
                    ByteBuffer b = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
                    String id = new String(chunk, 0, 4, StandardCharsets.US_ASCII);
                    int size = b.getInt(4);
                    if (id.equals("fmt ")) {
                        byte[] fmt = new byte[size];
                        in.readFully(fmt);
                        ByteBuffer f = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                        // In the fmt chunk the channel count sits at byte 2 and the sample rate at
                        // byte 4; the bits per sample are not read.
                        wav.channels = f.getShort(2);
                        wav.rate = f.getInt(4);
                    } else if (id.equals("data")) {
                        // The length is clipped to what is left of the file, so a size that runs
                        // past the end reads only the bytes there.
                        int length = (int) Math.min(size, in.length() - in.getFilePointer());
                        wav.data = new byte[length];
                        in.readFully(wav.data);
                        // Reading ends at the data chunk, so a fmt chunk must come before it;
                        // otherwise channels is still 0 and the file is refused.
                        return wav.channels > 0 ? wav : null;
                    } else {
                        // Other chunks are skipped, plus one pad byte when the size is odd, since
                        // chunks start on even offsets.
                        in.seek(in.getFilePointer() + size + (size & 1));
                    }
                }
                // A file without a data chunk is refused.
                return null;
            }
        }
    }
}
