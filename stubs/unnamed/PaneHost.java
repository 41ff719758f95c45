package unnamed;

/** Stand-in for a pane host the pane animation captures (not read by the View stand-in). */
public class PaneHost {
}
