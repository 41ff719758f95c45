package unnamed;

/** Stand-in for androidx.compose.runtime.State (read only). */
public interface ReadonlyState {
    Object getValue();
}
