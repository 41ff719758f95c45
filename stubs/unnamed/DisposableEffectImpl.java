package unnamed;

/**
 * Stand-in for androidx.compose.runtime.DisposableEffectImpl: when remembered it runs the effect
 * (effect(scope) gives the result); when forgotten it disposes that result.
 */
public final class DisposableEffectImpl implements ComposeContext.Remembered {
    /** The onDispose part of a DisposableEffect (DisposableEffectResult). */
    public interface Result {
        void dispose();
    }

    private final Function1 effect;
    private Object onDispose;

    public DisposableEffectImpl(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        // The effect gets this object as its receiver, while Compose passes one shared
        // DisposableEffectScope to every effect.
        onDispose = effect.apply(this);
    }

    @Override
    public void onForgotten() {
        if (onDispose instanceof Result) {
            ((Result) onDispose).dispose();
        }
        onDispose = null;
    }
}
