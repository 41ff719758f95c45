package unnamed;

/** Stand-in for a library option a restart lambda passes on (not read by the View stand-in). */
public class EffectOption {
}
