package unnamed;

/** Stand-in for androidx.compose.runtime.CompositionLocal as a key of the composition-local map (by identity). */
public class TypedKey {
}
