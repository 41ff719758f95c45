package unnamed;

/** Stand-in for the base of the back-dispatcher input copy: told when enabled handlers change. */
public abstract class ScreenModelBase {
    public abstract void onChanged(boolean hasEnabledHandlers);
}
