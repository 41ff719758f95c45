package unnamed;

import android.app.Dialog;

/** Stand-in for an R8 group of DisposableEffectResult lambdas (kind 9: dismiss the dialog on dispose). */
public final class DisposableEffectResults implements DisposeHandle {
    public final Object target;

    public DisposableEffectResults(Object target, byte kind) {
        this.target = target;
    }

    @Override
    public void dispose() {
        ((Dialog) target).dismiss();
    }
}
