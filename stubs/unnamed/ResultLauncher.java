package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for androidx.activity.result.ActivityResultLauncher (MainActivity.registerLauncher):
 * launch starts the contract's picker for a result under requestCode; MainActivity hands the
 * answer back through deliver, which passes the parsed result to the callback.
 */
public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final ContractFactory contract;
    public final Function1 callback;

    public ResultLauncher(Activity activity, int requestCode, ContractFactory contract, Function1 callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /** Throws ActivityNotFoundException when no app can answer. */
    public void launch(Object input) {
        // This starts the activity directly with startActivityForResult, where
        // ActivityResultLauncher goes through its ActivityResultRegistry.
        activity.startActivityForResult(contract.createIntent(input), requestCode);
    }

    public void deliver(int resultCode, Intent data) {
        callback.apply(contract.parseResult(resultCode, data));
    }
}
