package unnamed;

/** Stand-in for DefaultMediaClock.PlaybackParametersListener (kept by the clock, not called here). */
public interface PlaybackParametersListener {
}
