package unnamed;

/** Stand-in for a pane (adaptive layout) value the pane animation reads (compared by identity). */
public class Pane {
}
