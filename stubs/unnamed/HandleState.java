package unnamed;

/** Stand-in for the text field's HandleState (None: no selection handle shown). */
public enum HandleState {
    /**
     * Compose's HandleState also has Selection and Cursor; only None exists here.
     */
    None
}
