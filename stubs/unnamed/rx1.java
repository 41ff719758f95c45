package unnamed;

/** Stand-in for androidx.compose.runtime.CompositionContext (obfuscated); the composer is its own. */
public interface rx1 {
}
