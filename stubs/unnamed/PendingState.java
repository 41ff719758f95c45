package unnamed;

/** Stand-in for the pending value a library EditorState holds (no member is read). */
public class PendingState {
}
