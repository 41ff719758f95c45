package unnamed;

/** Stand-in for a library value a restart lambda passes on (not read by the View stand-in). */
public class StepSource {
    // A control's tick colours (packed): active and inactive part, and when disabled.
    public long activeColor;
    public long inactiveColor;
    public long disabledColor;

    /** The colour of a tick: disabled, or active/inactive by its part of the track. */
    public long offset(boolean enabled, boolean active) {
        return !enabled ? disabledColor : active ? activeColor : inactiveColor;
    }
}
