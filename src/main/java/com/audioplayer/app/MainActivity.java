/*
 * Hosts the app's screens in one activity. onCreate builds the PlayerViewModel, imports the launch
 * intent only on a fresh start and sets a ScreenHost composition as the content. Back presses go
 * through backDispatcher, and activity results are routed to the registered launchers by request
 * code. onDestroy cancels the coroutine scope, disposes the composition and releases the view
 * model's controller; onStop pauses playback when background playback is off.
 */
package com.audioplayer.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's one activity. It hosts the screens; the view model and the UI join it as they land.
 */
public class MainActivity extends Activity {
    /** Coroutines started for this activity run on the main thread; they are cancelled when it is destroyed. */
    public final unnamed.CoroutineScope lifecycleScope = unnamed.LifecycleScopes.newScope();

    /** Back callbacks (the screens' added last win); with none enabled, back does what Activity does. */
    public final unnamed.BackCallbackStore backDispatcher = new unnamed.BackCallbackHandler(() -> super.onBackPressed()).callbacks();

    @Override
    public void onBackPressed() {
        // Every press goes to the dispatcher; the super.onBackPressed fallback given to it at
        // construction is how Activity's own back still runs.
        backDispatcher.onBackPressed();
    }

    /** Which screen is in view, and what is under it (the root and the back callback read it). */
    public final unnamed.ScreenController screens = new unnamed.ScreenController();

    /** The screens' view model, made in onCreate. */
    public unnamed.PlayerViewModel viewModel;

    /** The composition that shows the screens (made by setContent). */
    public unnamed.ComposeScope composition;

    /** Shows root, a composable (composer, changed flags), as this activity's content. */
    public void setContent(unnamed.Function2 root) {
        // A second call replaces the content, and the old composition is disposed first so two
        // never run side by side.
        if (composition != null) {
            composition.dispose();
        }
        composition = new unnamed.ComposeScope(this, root);
        setContentView(composition.rootView());
    }

    // The registered result launchers; launcher i answers request code RESULT_BASE + i.
    private static final int RESULT_BASE = 0x4100;
    private final java.util.ArrayList<unnamed.ResultLauncher> launchers = new java.util.ArrayList<>();

    /** An activity-result launcher: launch opens the contract's picker, its answer goes to callback. */
    public unnamed.ResultLauncher registerLauncher(unnamed.ResultCallback callback, unnamed.ContractFactory contract) {
        // The request code is taken from the list size before the add, so the first launcher gets
        // RESULT_BASE and the second RESULT_BASE + 1. Launchers are never removed, so each index
        // keeps matching its code.
        unnamed.ResultLauncher launcher = new unnamed.ResultLauncher(this, RESULT_BASE + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A code from some other request gives a negative or too-large index and is ignored.
        int index = requestCode - RESULT_BASE;
        if (index >= 0 && index < launchers.size()) {
            launchers.get(index).deliver(resultCode, data);
        }
    }

    // A file shared to or opened with the running app is imported like the first one.
    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, getIntent returns this newer intent rather than the launch one.
        setIntent(intent);
        viewModel.importFromIntent(intent);
    }

    @Override
    protected void onDestroy() {
        unnamed.LifecycleScopes.cancel(lifecycleScope);
        // The screens end with the activity; they no longer recompose.
        if (composition != null) {
            composition.dispose();
        }
        // This activity's media controller lets go of the service (the next activity binds its own);
        // a service that plays was started, so it plays on.
        if (viewModel != null && viewModel.controls != null) {
            unnamed.ControllerConnection.release(viewModel.controls);
            // Cleared so the view model holds no reference to a released controller.
            viewModel.controls = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before anything else, since the import, the content, onNewIntent and onStop all
        // read it.
        viewModel = new unnamed.PlayerViewModel(this);
        // A recreated activity already imported its intent.
        if (savedInstanceState == null) {
            viewModel.importFromIntent(getIntent());
        }
        // Set after the import, so ScreenHost starts from a view model that has already taken in
        // the intent.
        setContent(new unnamed.ScreenHost(viewModel));
        // With background playback on, the media session runs from the start (l connects it on a change).
        if (((unnamed.AppSettings) viewModel.settingsState.getValue()).backgroundPlayback) {
            viewModel.connectController();
        }
    }

    // Without background playback, leaving the app pauses it (a rotation is no leaving).
    @Override
    protected void onStop() {
        super.onStop();
        // isChangingConfigurations is true while the activity is being recreated, as on a
        // rotation, so playback goes on through it.
        if (!isChangingConfigurations() && !((unnamed.AppSettings) viewModel.settingsState.getValue()).backgroundPlayback) {
            viewModel.appState.setPlayWhenReady(false);
        }
    }
}
