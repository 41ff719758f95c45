package unnamed;

/** Stand-in for androidx.compose.runtime.Recomposer.State (the states its users set or start in). */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    /**
     * Idle, PendingWork and InactivePendingWork are missing here, unlike Recomposer.State.
     */
    Inactive
}
