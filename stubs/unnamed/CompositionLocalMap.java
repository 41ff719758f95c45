package unnamed;

/**
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the locals provided at a
 * point of the composition (none here: every local has its default). LocalMap and LocalsMap are
 * renamed names.
 */
public class CompositionLocalMap {
}
