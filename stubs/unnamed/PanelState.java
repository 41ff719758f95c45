package unnamed;

/** Stand-in for a library state a restart lambda passes on (not read by the View stand-in). */
public class PanelState {
}
