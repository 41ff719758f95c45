/*
 * A lazy initializer picked by kind. Kind 2 gives the constant TRUE, and every other kind throws.
 */
package unnamed;

/**
 * Lazy initializers of the view model (an R8 lambda group). Kind 2 answers whether FLAC files
 * can be written here (PlayerViewModel.formatGate).
 */
public final class LauncherState implements Function0 {
    public final byte kind;

    public LauncherState(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                // The FLAC writer (LosslessWriter) is the app's own Java code and needs no codec
                // from the device, so every device can write FLAC.
                return Boolean.TRUE;
            default:
                // An unknown kind fails at once instead of returning a value the caller would
                // misread.
                throw new IllegalStateException("No initializer kind " + kind);
        }
    }
}
