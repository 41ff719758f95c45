package unnamed;

/** Stand-in for androidx.compose.runtime.Applier as a change-list operation receives it (no member is called). */
public interface NodeApplier {
}
