package unnamed;

/** Stand-in for androidx.compose.runtime.CompositionContext; the composer is its own. */
public interface CompositionContext {
}
