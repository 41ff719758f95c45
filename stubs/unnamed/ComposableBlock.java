package unnamed;

/** Stand-in for a composable content lambda @Composable () -> Unit as library code types it. */
public interface ComposableBlock extends Function2 {
}
