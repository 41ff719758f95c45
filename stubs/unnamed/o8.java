package unnamed;

import android.app.Dialog;

/** Stand-in for an R8 group of DisposableEffectResult lambdas (kind 9: dismiss the dialog on dispose). */
public final class o8 implements y21 {
    public final Object target;

    public o8(Object target, byte kind) {
        this.target = target;
    }

    @Override
    public void a() {
        ((Dialog) target).dismiss();
    }
}
